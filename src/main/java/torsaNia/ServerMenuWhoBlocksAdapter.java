/*
 * Forwards every action event, whose contents it ignores, as the "#whoblocksme" command to the
 * wrapped EchoServer's UI message handler method.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerMenuWhoBlocksAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerMenuWhoBlocksAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.handleMessageFromServerUI("#whoblocksme");
  }
}
