/*
 * Sends the same "#close" command as ServerButtonCloseAdapter to the wrapped EchoServer's UI
 * message handler on each action event.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerMenuCloseAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerMenuCloseAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.handleMessageFromServerUI("#close");
  }
}
