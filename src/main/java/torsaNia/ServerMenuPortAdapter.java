/*
 * Forwards every action event, whose contents it ignores, as the "#getport" command to the wrapped
 * EchoServer's UI message handler.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerMenuPortAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerMenuPortAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.handleMessageFromServerUI("#getport");
  }
}
