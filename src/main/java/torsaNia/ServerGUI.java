/*
 * Builds the server's window and routes its input to the server. The window observes the server.
 * Plain strings from the server are appended to the display. Strings starting with "#" are UI
 * requests that pass the input field's text to handleMessageFromServerUI, clear the display or
 * open a draw pad.
 */
package torsaNia;

import java.awt.*;
import java.awt.event.ActionListener;
import java.util.*;

import server.EchoServer;

public class ServerGUI extends Frame implements Observer
{
  EchoServer server;
  TextField input = new TextField();
  TextArea display = new TextArea();
  Panel buttons = new Panel();
  MenuBar menus = new MenuBar();

  public ServerGUI(EchoServer server)
  {
    super("Chat Server");
    this.server = server;
    server.addObserver(this);
    display.setEditable(false);
    input.addKeyListener(new ServerInputKeyAdapter(server));
    button("Listen", new ServerButtonListenAdapter(server));
    button("Close", new ServerButtonCloseAdapter(server));
    button("Quit", new ServerButtonQuitAdapter(server));
    menu("File", "Listen,Stop,Close,Exit", new ServerMenuListenAdapter(server), new ServerMenuStopAdapter(server),
      new ServerMenuCloseAdapter(server), new ServerMenuExitAdapter(server));
    menu("Edit", "Block,Unblock,Warn,Punt,Clear,Pad", new ServerMenuBlockAdapter(server),
      new ServerMenuUnblockAdapter(server), new ServerMenuWarnAdapter(server), new ServerMenuPuntAdapter(server),
      new ServerMenuClearAdapter(server), new ServerMenuPadAdapter(server));
    menu("View", "Port,Who I Block,Who Blocks Me", new ServerMenuPortAdapter(server),
      new ServerMenuIBlockAdapter(server), new ServerMenuWhoBlocksAdapter(server));
    setMenuBar(menus);
    add(input, BorderLayout.NORTH);
    add(display, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    pack();
  }

  void button(String label, ActionListener listener)
  {
    Button button = new Button(label);
    button.addActionListener(listener);
    buttons.add(button);
  }

  /**
   * Pairs labels with listeners by position, so "Listen,Stop,Close,Exit" needs four listeners;
   * fewer throws ArrayIndexOutOfBoundsException.
   */
  void menu(String name, String labels, ActionListener... listeners)
  {
    Menu menu = new Menu(name);
    String[] label = labels.split(",");
    for (int i = 0; i < label.length; i++)
    {
      MenuItem item = new MenuItem(label[i]);
      item.addActionListener(listeners[i]);
      menu.add(item);
    }
    menus.add(menu);
  }

  /**
   * Runs on whichever thread notified, including client threads.
   */
  public void update(Observable o, Object arg)
  {
    String message = (String) arg;
    if (message.equals("#enter"))
    {
      server.handleMessageFromServerUI(input.getText());
      input.setText("");
    }
    else if (message.matches("#(block|unblock|warn|punt)"))
    {
      // With an empty input this sends "#block ", which the server answers with its usage line.
      server.handleMessageFromServerUI(message + " " + input.getText());
    }
    else if (message.equals("#clear"))
    {
      display.setText("");
    }
    else if (message.equals("#pad"))
    {
      new DrawPad().setVisible(true);
    }
    else if (!message.startsWith("#"))
    {
      // Unmatched "#" strings skip this, so control requests never reach the display.
      display.append(message + "\n");
    }
  }

  public static void main(String[] args)
  {
    // The first argument, if any, is the port and must parse as an int, else NumberFormatException
    // ends startup.
    int port = args.length > 0 ? Integer.parseInt(args[0]) : EchoServer.DEFAULT_PORT;
    new ServerGUI(new EchoServer(port)).setVisible(true);
  }
}
