/*
 * Passes "#block" to the wrapped EchoServer's notifyObservers on each action event, not through
 * its UI message handler.
 */
package torsaNia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import server.EchoServer;

public class ServerMenuBlockAdapter implements ActionListener
{
  EchoServer adaptee;

  public ServerMenuBlockAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.notifyObservers("#block");
  }
}
