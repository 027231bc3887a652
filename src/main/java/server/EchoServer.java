/*
 * Runs a line-based chat server and reports what happens as strings to its observers. UI commands
 * go through handleMessageFromServerUI, which opens or closes the listening socket, edits the ids
 * the server hides, and warns or expels clients. Each accepted connection gets a Client thread
 * whose first line is its id. Its later lines either edit that client's own block set or are
 * relayed through send.
 */
package server;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

public class EchoServer extends Observable
{
  public static final int DEFAULT_PORT = 5555;

  int port;
  ServerSocket listener;
  /**
   * Copy-on-write so that send and the UI commands can iterate while client threads add and remove
   * themselves.
   */
  List<Client> clients = new CopyOnWriteArrayList<>();
  Set<String> blocked = ConcurrentHashMap.newKeySet();

  public EchoServer(int port)
  {
    this.port = port;
  }

  /**
   * Observable notifies only after setChanged, so each call sets it first; synchronized keeps that
   * pair together when client threads and the UI call at once.
   */
  public synchronized void notifyObservers(Object arg)
  {
    setChanged();
    super.notifyObservers(arg);
  }

  public void handleMessageFromServerUI(String message)
  {
    // For "#block  a", command is "#block" and id is "a" after the trim; an empty message gives an
    // empty command and is broadcast as a server line.
    String command = message.split(" ")[0];
    String id = message.substring(command.length()).trim();
    // Checked first, so the id-taking branches below never see an empty id.
    if (command.matches("#(block|unblock|warn|punt)") && id.isEmpty())
    {
      notifyObservers("Usage: " + command + " <id>");
    }
    else if (command.equals("#start"))
    {
      try
      {
        ServerSocket socket = new ServerSocket(port);
        listener = socket;
        notifyObservers("Listening on port " + port);
        new Thread(() ->
        {
          try
          {
            while (true)
            {
              // The loop ends when this captured socket is closed, since accept then throws.
              new Client(socket.accept()).start();
            }
          }
          catch (IOException e)
          {
          }
        }).start();
      }
      catch (IOException e)
      {
        notifyObservers("Cannot listen: " + e.getMessage());
      }
    }
    else if (command.matches("#(stop|close|quit)"))
    {
      try
      {
        listener.close();
      }
      catch (Exception e)
      {
      }
      // #stop leaves connected clients chatting; #close and #quit also close each writer, which
      // closes its socket and ends that client's thread.
      if (!command.equals("#stop"))
      {
        for (Client client : clients)
        {
          client.out.close();
        }
      }
      if (command.equals("#quit"))
      {
        System.exit(0);
      }
    }
    else if (command.equals("#getport"))
    {
      notifyObservers("Port: " + port);
    }
    else if (command.equals("#block"))
    {
      blocked.add(id);
    }
    else if (command.equals("#unblock"))
    {
      if (!blocked.remove(id))
      {
        notifyObservers(id + " was not blocked.");
      }
    }
    else if (command.equals("#whoiblock"))
    {
      notifyObservers(blocked.isEmpty() ? "The server blocks no one." : "The server blocks: " + blocked);
    }
    else if (command.equals("#whoblocksme"))
    {
      String ids = "";
      for (Client client : clients)
      {
        if (client.blocks.contains("server"))
        {
          ids += " " + client.id;
        }
      }
      notifyObservers(ids.isEmpty() ? "No client blocks the server." : "Blocking the server:" + ids);
    }
    else if (command.matches("#(warn|punt)"))
    {
      Client client = clients.stream().filter(each -> id.equals(each.id)).findAny().orElse(null);
      if (client == null)
      {
        notifyObservers("No client " + id + " is connected.");
      }
      else if (command.equals("#warn"))
      {
        client.out.println("SERVER MSG> You are warned.");
      }
      else
      {
        client.out.println("SERVER MSG> You are expelled.");
        client.out.close();
      }
    }
    else if (command.startsWith("#"))
    {
      notifyObservers("Unknown command: " + command);
    }
    else
    {
      notifyObservers("SERVER MSG> " + message);
      send("server", "SERVER MSG> " + message);
    }
  }

  /**
   * Synchronized so each broadcast finishes before the next and every client sees lines in one
   * order; the sender gets its own line back unless it blocks itself.
   */
  synchronized void send(String from, String line)
  {
    for (Client client : clients)
    {
      if (!client.blocks.contains(from))
      {
        client.out.println(line);
      }
    }
  }

  class Client extends Thread
  {
    BufferedReader in;
    PrintWriter out;
    String id;
    Set<String> blocks = ConcurrentHashMap.newKeySet();

    Client(Socket socket) throws IOException
    {
      in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      out = new PrintWriter(socket.getOutputStream(), true);
    }

    public void run()
    {
      try
      {
        // The client joins clients only after its id line, so it gets no broadcasts before logging
        // on.
        id = in.readLine();
        clients.add(this);
        notifyObservers(id + " has logged on.");
        for (String line; (line = in.readLine()) != null; )
        {
          if (line.startsWith("#block "))
          {
            // 7 is the length of "#block ", so "#block a" adds "a"; "#block" with no space falls
            // through and is relayed as chat.
            blocks.add(line.substring(7));
          }
          else if (line.startsWith("#unblock "))
          {
            blocks.remove(line.substring(9));
          }
          else
          {
            // A server-blocked id is only hidden from the server display; its line is still
            // relayed below.
            if (!blocked.contains(id))
            {
              notifyObservers(id + "> " + line);
            }
            send(id, id + "> " + line);
          }
        }
      }
      catch (IOException e)
      {
      }
      // Reached on end of stream or a read error, so the client stops receiving broadcasts before
      // the disconnect notice.
      clients.remove(this);
      out.close();
      notifyObservers(id + " has disconnected.");
    }
  }
}
