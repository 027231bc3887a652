/*
 * Watches key presses and, for the Enter key alone, passes "#enter" to the wrapped EchoServer's
 * notifyObservers; every other key does nothing.
 */
package torsaNia;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import server.EchoServer;

public class ServerInputKeyAdapter extends KeyAdapter
{
  EchoServer adaptee;

  public ServerInputKeyAdapter(EchoServer adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e)
  {
    if(e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      adaptee.notifyObservers("#enter");
    }
  }
}
