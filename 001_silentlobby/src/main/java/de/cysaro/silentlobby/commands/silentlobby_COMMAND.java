/*
 * Handles the silentlobby command for players, with each action gated by its own permission node.
 * With no argument it toggles the sender between joining and leaving the lobby. With join, leave
 * or reload/rl it runs that action. Join and leave go to the plugin's join_METHOD and leave_METHOD
 * objects. Reload first sends every lobby member through leave_METHOD and then reloads the file
 * manager, all on the main server thread.
 */
package de.cysaro.silentlobby.commands;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class silentlobby_COMMAND implements CommandExecutor{

    private Main plugin;

    public silentlobby_COMMAND(Main main) {
        this.plugin = main;
        // Creating the object is all the registration the command needs, since the constructor
        // binds itself as executor of the silentlobby entry.
        main.getCommand("silentlobby").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            // No argument toggles: membership in lobby decides whether leave or join is tried, and
            // only the permission of that chosen action is checked.
            if(args.length == 0) {
                if(plugin.lobby.contains(p)) {
                    if(p.hasPermission("silentlobby.leave")) {
                        plugin.leave_METHOD.onLeave(p);
                    }else {
                        p.sendMessage(plugin.prefix + plugin.messages.getPermission());
                    }
                }else {
                    if(p.hasPermission("silentlobby.join")) {
                        plugin.join_METHOD.onJoin(p);
                    }else {
                        p.sendMessage(plugin.prefix + plugin.messages.getPermission());
                    }
                }
            }else if(args.length == 1) {
                if(args[0].equalsIgnoreCase("join")) {
                    if(p.hasPermission("silentlobby.join")) {
                        plugin.join_METHOD.onJoin(p);
                    }else {
                        p.sendMessage(plugin.prefix + plugin.messages.getPermission());
                    }
                }else if(args[0].equalsIgnoreCase("leave")) {
                    if(p.hasPermission("silentlobby.leave")) {
                        plugin.leave_METHOD.onLeave(p);
                    }else {
                        p.sendMessage(plugin.prefix + plugin.messages.getPermission());
                    }
                }else if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
                    if(p.hasPermission("silentlobby.reload")) {
                        // The executor thread only schedules a task, so leaving and reloading run
                        // on the main server thread through runTask. Every online lobby member is
                        // made to leave before FileManager.reload runs.
                        plugin.executor.execute(() -> {
                            Bukkit.getScheduler().runTask(plugin, () -> {
                                Bukkit.getOnlinePlayers().stream().filter(plugin.lobby::contains).forEach((all) -> {
                                    plugin.leave_METHOD.onLeave(all);
                                });
                                plugin.FileManager.reload();
                                p.sendMessage(plugin.prefix + "§aSilentLobby erfolgreich neugeladen!");
                            });
                        });
                    }else {
                        p.sendMessage(plugin.prefix + plugin.messages.getPermission());
                    }
                }
            }
        }else {
            // Non-player senders other than the console, such as command blocks, get no reply and
            // true. The console gets the message and falls through to return false, which Bukkit
            // answers with the command's usage text.
            if(sender != Bukkit.getConsoleSender()) {
                return true;
            }
            Bukkit.getConsoleSender().sendMessage(plugin.prefix + "§cYou must be a Player!");
        }
        return false;
    }

}
