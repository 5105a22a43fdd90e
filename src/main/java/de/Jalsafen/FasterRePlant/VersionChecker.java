/*
 * Maps the running server's Bukkit version to one of a fixed set of supported version strings,
 * returning "none" and disabling the plugin when the version is not in that set. The single static
 * method reads the version from Bukkit on every call. The only state is the plugin handle, which
 * the unsupported branch uses for logging and disabling.
 */
package de.Jalsafen.FasterRePlant;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class VersionChecker {

    /**
     * Looked up once, at class initialization, and shared by every call to getVersion for logging
     * and disabling.
     */
    private static Plugin plugin = Main.getPlugin(Main.class);

    /**
     * Returns the matched version string, or "none" after logging and disabling the plugin;
     * callers should treat "none" as a signal to stop any version-specific work.
     */
    public static String getVersion() {
        String serverVersion;
        // Keeps only the text before the first hyphen, so "1.18.1-R0.1-SNAPSHOT" becomes "1.18.1";
        // a string without a hyphen is used whole.
        String bukkitVersion = Bukkit.getBukkitVersion().split("-")[0];
        switch (bukkitVersion) {
            case "1.18.1":
                serverVersion = "1.18.1";
                break;
            case "1.17.1":
                serverVersion = "1.17.1";
                break;
            case "1.16.5":
                serverVersion = "1.16.5";
                break;
            case "1.16.4":
                serverVersion = "1.16.4";
                break;
            case "1.16.3":
                serverVersion = "1.16.3";
                break;
            case "1.16.2":
                serverVersion = "1.16.2";
                break;
            case "1.16.1":
                serverVersion = "1.16.1";
                break;
            case "1.15.2":
                serverVersion = "1.15.2";
                break;
            case "1.15.1":
                serverVersion = "1.15.1";
                break;
            case "1.14.4":
                serverVersion = "1.14.4";
                break;
            case "1.14.3":
                serverVersion = "1.14.3";
                break;
            case "1.14.2":
                serverVersion = "1.14.2";
                break;
            case "1.14.1":
                serverVersion = "1.14.1";
                break;
            case "1.13.2":
                serverVersion = "1.13.2";
                break;
            case "1.13.1":
                serverVersion = "1.13.1";
                break;
            case "1.12.2":
                serverVersion = "1.12.2";
                break;
            case "1.12.1":
                serverVersion = "1.12.1";
                break;
            case "1.11.2":
                serverVersion = "1.11.2";
                break;
            case "1.11.1":
                serverVersion = "1.11.1";
                break;
            case "1.10.2":
                serverVersion = "1.10.2";
                break;
            // Two patch releases collapse onto one result here: "1.9.3" yields "1.9.4" and "1.9.1"
            // yields "1.9.2", so callers never see the lower number.
            case "1.9.4":
            case "1.9.3":
                serverVersion = "1.9.4";
                break;
            case "1.9.2":
            case "1.9.1":
                serverVersion = "1.9.2";
                break;
            case "1.8.8":
                serverVersion = "1.8.8";
                break;
            case "1.8.7":
                serverVersion = "1.8.7";
                break;
            case "1.8.6":
                serverVersion = "1.8.6";
                break;
            case "1.8.5":
                serverVersion = "1.8.5";
                break;
            case "1.8.4":
                serverVersion = "1.8.4";
                break;
            case "1.8.3":
                serverVersion = "1.8.3";
                break;
            // Bare minor versions are matched exactly, so "1.16" without a patch number is not
            // listed and falls through to the default branch.
            case "1.8":
                serverVersion = "1.8";
                break;
            case "1.9":
                serverVersion = "1.9";
                break;
            case "1.10":
                serverVersion = "1.10";
                break;
            case "1.11":
                serverVersion = "1.11";
                break;
            case "1.12":
                serverVersion = "1.12";
                break;
            case "1.13":
                serverVersion = "1.13";
                break;
            case "1.14":
                serverVersion = "1.14";
                break;
            case "1.15":
                serverVersion = "1.15";
                break;
            case "1.17":
                serverVersion = "1.17";
                break;
            case "1.18":
                serverVersion = "1.18";
                break;
            case "1.7.10":
                serverVersion = "1.7.10";
                break;
            // Any unlisted version reaches this branch, and each call repeats the severe log entry
            // and the disable request.
            default:
                serverVersion = "none";
                plugin.getLogger().severe("Unsupported version");
                Bukkit.getPluginManager().disablePlugin(plugin);
                break;
        }
        return serverVersion;
    }
}
