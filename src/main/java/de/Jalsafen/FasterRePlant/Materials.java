/*
 * Builds one static list of crop-related Materials chosen by the server version string, which
 * other code can fetch with get_list. creat_list looks up the version through
 * VersionChecker.getVersion() and matches it exactly against known release strings: the 1.7.10 to
 * 1.8.8 cases add potato, carrot and wheat entries, and the 1.9 to 1.12.2 cases add the same plus
 * beetroot. The list is shared state filled by appending, so its contents depend on creat_list
 * having run first, as Main does in onEnable.
 */
package de.Jalsafen.FasterRePlant;

import java.util.ArrayList;

import org.bukkit.Material;

public class Materials {

	/**
	 * Static and never cleared, so it starts empty and every creat_list call appends; calling it
	 * twice on a 1.8 server would hold each of the five entries twice.
	 */
	static ArrayList<Material> Material_list = new ArrayList<Material>();
	
	/**
	 * Adds to the shared list instead of rebuilding it and returns nothing; an unrecognised
	 * version leaves the list unchanged.
	 */
	public static void creat_list() {
		
		// The switch compares whole strings, so only an exact match selects a case; a string such
		// as 1.8.9 or one with extra text reaches default.
		String version = VersionChecker.getVersion();
		
		switch (version) {
	    // Legacy enum names: POTATO and CARROT are the planted crop blocks, POTATO_ITEM and
	    // CARROT_ITEM the items, CROPS the wheat crop block. Each case from here to 1.8.8 adds
	    // these same five entries, so a 1.8.3 server ends with a list of size 5.
	    case "1.7.10":
	    	Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			// Each case ends in break; without it control would fall into the next case and append
			// its entries as well, doubling the list.
			break;
		// Cases are listed one per release string and repeat each other's entries, so a change to
		// the set of crops has to be made in every case of its range.
		case "1.8":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			break;
		case "1.8.3":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			break;
		case "1.8.4":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			break;
		case "1.8.5":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			break;
		case "1.8.6":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			break;
		case "1.8.7":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			break;
		case "1.8.8":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
			break;
		// Each case from 1.9 to 1.12.2 adds the five entries above plus BEETROOT_SEEDS,
		// BEETROOT_BLOCK and BEETROOT, giving eight; e.g. 1.11.2 leads to a list of size 8.
		case "1.9":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
	        // Beetroot needs three entries because its seed, planted block and harvested item are
	        // separate Materials.
	        Material_list.add(Material.BEETROOT_SEEDS);
	        Material_list.add(Material.BEETROOT_BLOCK);
	        Material_list.add(Material.BEETROOT);
			break;
		case "1.9.1":
			Material_list.add(Material.POTATO);
	        Material_list.add(Material.POTATO_ITEM);
	        Material_list.add(Material.CARROT);
	        Material_list.add(Material.CARROT_ITEM);
	        Material_list.add(Material.CROPS);
	        Material_list.add(Material.BEETROOT_SEEDS);
	        Material_list.add(Material.BEETROOT_BLOCK);
	        Material_list.add(Material.BEETROOT);
			break;
		case "1.9.2":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.9.4":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.10":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.10.2":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.11":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.11.1":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.11.2":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.12":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
		
			break;
		case "1.12.1":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
		
			break;
		case "1.12.2":
			Material_list.add(Material.POTATO);
			Material_list.add(Material.POTATO_ITEM);
			Material_list.add(Material.CARROT);
			Material_list.add(Material.CARROT_ITEM);
			Material_list.add(Material.CROPS);
			Material_list.add(Material.BEETROOT_SEEDS);
			Material_list.add(Material.BEETROOT_BLOCK);
			Material_list.add(Material.BEETROOT);
			
			break;
		case "1.13":
			version = "1.13";
			
			break;
		case "1.13.1":
			version = "1.13.1";
			
			break;
		case "1.13.2":
			version = "1.13.2";
			
			break;
		case "1.14":
			version = "1.14";
			
			break;
		case "1.14.1":
			version = "1.14.1";
			
			break;
		case "1.14.2":
			version = "1.14.2";
			
			break;
		case "1.14.3":
			version = "1.14.3";
			
			break;
		case "1.14.4":
			version = "1.14.4";
			
			break;
		case "1.15":
			version = "1.15";
			
			break;
		case "1.15.1":
			version = "1.15.1";
			
			break;
		case "1.15.2":
			version = "1.15.2";
			
			break;
		case "1.16.1":
			version = "1.16.1";
			
			break;
		case "1.16.2":
			version = "1.16.2";
			
			break;
		case "1.16.3":
			version = "1.16.3";
			
			break;
		case "1.16.4":
			version = "1.16.4";
			
			break;
		case "1.16.5":
			version = "1.16.5";
			
			break;
		case "1.17":
			version = "1.17";
			
			break;
		case "1.17.1":
			version = "1.17.1";
			
			break;
		case "1.18":
			version = "1.18";
			
			break;
		case "1.18.1":
			version = "1.18.1";
			
			break;
		// Reached by any version not listed; the notice goes to standard output and the list stays
		// as it was.
		default:
			System.out.println("unsopossed Version");
		}
	}
	
	/**
	 * Returns the field itself, not a copy, so callers see later additions and any change they
	 * make alters the shared list.
	 */
	public static ArrayList<Material> get_list() {
		return Material_list;
	}
	
	
}
