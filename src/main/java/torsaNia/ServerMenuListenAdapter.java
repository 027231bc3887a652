/*
 * Sends the same "#start" command as ServerButtonListenAdapter to the wrapped EchoServer's UI
 * message handler on each action event.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerMenuListenAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerMenuListenAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.handleMessageFromServerUI("#start");
  }
}
