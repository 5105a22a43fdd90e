/*
 * Plugin entry point: on enable it makes sure the data folder exists, registers the Interact
 * listener and the command executor, writes default config, builds the crop material list for the
 * server version, then logs to the console.
 */
package de.Jalsafen.FasterRePlant;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String version = "";
	
	@Override
    public void onEnable() {
		// The folder must exist before saveConfig writes config.yml.
		String pluginFolder = getDataFolder().getAbsolutePath();
	    (new File(pluginFolder)).mkdirs();
	    
	    PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new Interact(), this);
        this.getCommand("FasterRePlant").setExecutor(new CMD_toggle());
        GenerateConfig.generateConfig();

        Materials.creat_list();
	         
        this.getServer().getConsoleSender().sendMessage("§aFasterRePlant v" + this.getDescription().getVersion() + " Activatet!");
    }
	
    @Override
    public void onDisable() {
    	this.getServer().getConsoleSender().sendMessage("§cFasterRePlant v" + this.getDescription().getVersion() + " Deactivatet!");
    }  
    
}
