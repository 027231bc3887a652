/*
 * Drives a ServerGUI through its menu items and talks to its server over real sockets. Each test
 * starts listening on a free port. click fires a menu item's listener directly, and shown polls
 * the display for text. The inner Client logs on and reads the server's replies.
 */
package torsaNia;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.net.*;
import org.junit.*;

import server.EchoServer;

public class ServerGUITest
{
  int port;
  ServerGUI gui;

  @Before
  public void listen() throws Exception
  {
    // Binding port 0 finds a free port, which is released before the server binds it.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    gui = new ServerGUI(new EchoServer(port));
    click("Listen");
    shown("Listening on port " + port);
  }

  @Test
  public void clientsChatBlockAndHearTheServer() throws Exception
  {
    Client a = new Client("a");
    Client b = new Client("b");
    assertEquals("a> hi", a.say("hi"));
    assertEquals("a> hi", b.in.readLine());
    click("Who Blocks Me");
    shown("No client blocks the server.");
    b.out.println("#block a");
    a.out.println("#block server");
    assertEquals("b> y", b.say("y"));
    assertEquals("b> y", a.in.readLine());
    // b blocks a, so b never gets "a> x"; its next line is the server message.
    assertEquals("a> x", a.say("x"));
    gui.input.setText("hello");
    gui.input.getKeyListeners()[0].keyPressed(new KeyEvent(gui.input, 0, 0, 0, KeyEvent.VK_ENTER, '\n'));
    assertEquals("", gui.input.getText());
    assertEquals("SERVER MSG> hello", b.in.readLine());
    // a blocks the server, so its next line is its own echo, not "SERVER MSG> hello".
    assertEquals("a> z", a.say("z"));
    click("Who Blocks Me");
    shown("Blocking the server: a");
    gui.server.handleMessageFromServerUI("#what");
    shown("Unknown command: #what");
  }

  @Test
  public void portStopAndClose() throws Exception
  {
    click("Port");
    shown("Port: " + port);
    click("Listen");
    // The port is already bound, so a second Listen only reports the failure.
    shown("Cannot listen: ");
    Client a = new Client("a");
    click("Stop");
    assertThrows(ConnectException.class, () -> new Socket("localhost", port));
    assertEquals("a> still", a.say("still"));
    click("Close");
    // Close shut the client's socket, so the stream ends.
    assertNull(a.in.readLine());
  }

  @Test
  public void blockAndUnblock() throws Exception
  {
    Client a = new Client("a");
    click("Block");
    shown("Usage: #block <id>");
    click("Who I Block");
    shown("The server blocks no one.");
    gui.input.setText("a");
    click("Unblock");
    shown("a was not blocked.");
    click("Block");
    // The server still relays a's line back to a while keeping it off its own display.
    assertEquals("a> x", a.say("x"));
    click("Who I Block");
    shown("The server blocks: [a]");
    click("Unblock");
    a.say("y");
    shown("a> y");
    assertFalse(gui.display.getText().contains("a> x"));
  }

  @Test
  public void warnAndPunt() throws Exception
  {
    Client a = new Client("a");
    gui.input.setText("a");
    click("Warn");
    assertEquals("SERVER MSG> You are warned.", a.in.readLine());
    click("Punt");
    assertEquals("SERVER MSG> You are expelled.", a.in.readLine());
    // Expelling ends the client's thread, so the id leaves the connected list and the next Warn
    // finds nobody.
    shown("a has disconnected.");
    click("Warn");
    shown("No client a is connected.");
  }

  @Test
  public void clearAndPad()
  {
    click("Clear");
    assertEquals("", gui.display.getText());
    click("Pad");
    // The newest frame is taken to be the pad just opened.
    Frame pad = Frame.getFrames()[Frame.getFrames().length - 1];
    assertTrue(pad instanceof DrawPad && pad.isVisible());
    pad.dispatchEvent(new WindowEvent(pad, WindowEvent.WINDOW_CLOSING));
    assertFalse(pad.isDisplayable());
  }

  void click(String label)
  {
    for (int i = 0; i < gui.menus.getMenuCount(); i++)
    {
      Menu menu = gui.menus.getMenu(i);
      for (int j = 0; j < menu.getItemCount(); j++)
      {
        if (menu.getItem(j).getLabel().equals(label))
        {
          // Only menu items are searched, so "Listen" hits the File menu entry, not the button;
          // the event passed is null.
          menu.getItem(j).getActionListeners()[0].actionPerformed(null);
        }
      }
    }
  }

  /**
   * Waits up to 100 polls of 50 ms, about five seconds, then fails with the text as message.
   */
  void shown(String text) throws InterruptedException
  {
    for (int i = 0; !gui.display.getText().contains(text); i++)
    {
      assertTrue(text, i < 100);
      Thread.sleep(50);
    }
  }

  class Client
  {
    PrintWriter out;
    BufferedReader in;

    Client(String id) throws Exception
    {
      Socket socket = new Socket("localhost", port);
      // Reads time out after five seconds instead of hanging a test.
      socket.setSoTimeout(5000);
      out = new PrintWriter(socket.getOutputStream(), true);
      in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      out.println(id);
      // Waiting for the logon notice means the server has added this client before the test goes
      // on.
      shown(id + " has logged on.");
    }

    String say(String line) throws IOException
    {
      out.println(line);
      return in.readLine();
    }
  }
}
