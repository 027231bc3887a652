/*
 * Sends "#quit" to the wrapped EchoServer's UI message handler on each action event, the same
 * command as ServerButtonQuitAdapter.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerMenuExitAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerMenuExitAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.handleMessageFromServerUI("#quit");
  }
}
