/*
 * Forwards every action event, whose contents it ignores, as the "#close" command to the wrapped
 * EchoServer's UI message handler.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerButtonCloseAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerButtonCloseAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.handleMessageFromServerUI("#close");
  }
  
}
