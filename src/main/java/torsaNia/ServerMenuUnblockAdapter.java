/*
 * Passes "#unblock" to the wrapped EchoServer's notifyObservers on each action event, not through
 * its UI message handler.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerMenuUnblockAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerMenuUnblockAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.notifyObservers("#unblock");
  }
}
