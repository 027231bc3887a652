/*
 * Opens a frame that draws freehand lines while the mouse is dragged; closing the window disposes
 * only this frame.
 */
package torsaNia;

import java.awt.*;
import java.awt.event.*;

public class DrawPad extends Frame
{
  Point last;

  public DrawPad()
  {
    super("Draw Pad");
    setSize(300, 300);
    MouseAdapter mouse = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        last = e.getPoint();
      }

      public void mouseDragged(MouseEvent e)
      {
        getGraphics().drawLine(last.x, last.y, e.getX(), e.getY());
        // Moves the start point here so the next drag segment joins on.
        mousePressed(e);
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
  }
}
