/*
 * Holds a fixed, in-memory catalogue of sixty items in a static list that LoadModel fills and
 * GetbyId searches. Each entry pairs a numeric id with a .png file name, a title equal to that
 * file name without the extension, and a "CAT" code carrying the same number. LoadModel has to run
 * before GetbyId, because Items stays null until then.
 */
package com.application.imagestorybook;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {
	/**
	 * Shared by every caller through the class. Each LoadModel call replaces it rather than
	 * clearing it, so code that kept a reference to an earlier list still sees the old one.
	 */
	public static ArrayList<CatItem> Items;
	public static void LoadModel()
	{	
		// A fresh list each time means calling LoadModel twice still yields sixty entries, not one
		// hundred twenty.
		Items=new ArrayList<CatItem>();
		// Ids run from 1 to 60 in insertion order with no gaps, so an item's list index is its id
		// minus one. A new entry keeps that rule only if it takes id 61 and is added at the end.
		CatItem c=new CatItem(1,"Black Smoke Shenron.png","Black Smoke Shenron","CAT1");
		Items.add(c);
		c=new CatItem(2,"Omega Shenron.png","Omega Shenron","CAT2");
		Items.add(c);
		c=new CatItem(3,"Super Baby Vegeta 2.png","Super Baby Vegeta 2","CAT3");
		Items.add(c);
		c=new CatItem(4,"Shenron.png","Shenron","CAT4");
		Items.add(c);
		c=new CatItem(5,"Goku vs Vegeta.png","Goku vs Vegeta","CAT5");
		Items.add(c);
		c=new CatItem(6,"Piccolo Daimao.png","Piccolo Daimao","CAT6");
		Items.add(c);
		c=new CatItem(7,"Android 17.png","Android 17","CAT7");
		Items.add(c);
		c=new CatItem(8,"Trunks.png","Trunks","CAT8");
		Items.add(c);
		c=new CatItem(9,"Goku Super Saiyan.png","Goku Super Saiyan","CAT9");
		Items.add(c);
		c=new CatItem(10,"Yamcha.png","Yamcha","CAT10");
		Items.add(c);
		c=new CatItem(11,"Dende.png","Dende","CAT11");
		Items.add(c);
		c=new CatItem(12,"Buu.png","Buu","CAT12");
		Items.add(c);
		
		c=new CatItem(13,"Bibidi.png","Bibidi","CAT13");
		Items.add(c);
		c=new CatItem(14,"Babidi.png","Babidi","CAT14");
		Items.add(c);
		c=new CatItem(15,"Beerus.png","Beerus","CAT15");
		Items.add(c);
		c=new CatItem(16,"Whis.png","Whis","CAT16");
		Items.add(c);
		c=new CatItem(17,"Piccolo.png","Piccolo","CAT17");
		Items.add(c);
		c=new CatItem(18,"Yajirobe.png","Yajirobe","CAT18");
		Items.add(c);
		c=new CatItem(19,"Mr Satan.png","Mr Satan","CAT19");
		Items.add(c);
		c=new CatItem(20,"Pan.png","Pan","CAT20");
		Items.add(c);
		c=new CatItem(21,"Oolong.png","Oolong","CAT21");
		Items.add(c);
		c=new CatItem(22,"Super Saiyan 4.png","Super Saiyan 4","CAT22");
		Items.add(c);
		c=new CatItem(23,"Vegeta.png","Vegeta","CAT23");
		Items.add(c);
		c=new CatItem(24,"Bardock.png","Bardock","CAT24");
		Items.add(c);
		c=new CatItem(25,"Android 19.png","Android 19","CAT25");
		Items.add(c);
		c=new CatItem(26,"Android 16.png","Android 16","CAT26");
		Items.add(c);
		c=new CatItem(27,"Tien.png","Tien","CAT27");
		Items.add(c);
		c=new CatItem(28,"Supreme Kai.png","Supreme Kai","CAT28");
		Items.add(c);
		
		c=new CatItem(29,"Raditz.png","Raditz","CAT29");
		Items.add(c);
		c=new CatItem(30,"Porunga.png","Porunga","CAT30");
		Items.add(c);
		c=new CatItem(31,"Nappa.png","Nappa","CAT31");
		Items.add(c);
		c=new CatItem(32,"Master Roshi.png","Master Roshi","CAT32");
		Items.add(c);
		c=new CatItem(33,"Android 18.png","Android 18","CAT33");
		Items.add(c);
		c=new CatItem(34,"Merged Zamasu.png","Merged Zamasu","CAT34");
		Items.add(c);
		c=new CatItem(35,"Gohan Saiyan Armor.png","Gohan Saiyan Armor","CAT35");
		Items.add(c);
		c=new CatItem(36,"Cell.png","Cell","CAT36");
		Items.add(c);
		c=new CatItem(37,"Goku Black.png","Goku Black","CAT37");
		Items.add(c);
		c=new CatItem(38,"Super Saiyan 3.png","Super Saiyan 3","CAT38");
		Items.add(c);
		c=new CatItem(39,"Super Saiyan God.png","Super Saiyan God","CAT39");
		Items.add(c);
		c=new CatItem(40,"Kid Goku.png","Kid Goku","CAT40");
		Items.add(c);
		c=new CatItem(41,"Future Trunks.png","Future Trunks","CAT41");
		Items.add(c);
		c=new CatItem(42,"Krillin.png","Krillin","CAT42");
		Items.add(c);
		
		c=new CatItem(43,"Gohan.png","Gohan","CAT43");
		Items.add(c);
		c=new CatItem(44,"Mr Popo.png","Mr Popo","CAT44");
		Items.add(c);
		c=new CatItem(45,"Launch.png","Launch","CAT45");
		Items.add(c);
		c=new CatItem(46,"Cooler.png","Cooler","CAT46");
		Items.add(c);
		c=new CatItem(47,"Zarbon.png","Zarbon","CAT47");
		Items.add(c);
		c=new CatItem(48,"Garlic Jr.png","Garlic Jr","CAT48");
		Items.add(c);
		c=new CatItem(49,"Fat Buu.png","Fat Buu","CAT49");
		Items.add(c);
		c=new CatItem(50,"Broly.png","Broly","CAT50");
		Items.add(c);
		c=new CatItem(51,"Korin.png","Korin","CAT51");
		Items.add(c);
		c=new CatItem(52,"King Kai.png","King Kai","CAT52");
		Items.add(c);
		c=new CatItem(53,"Fortuneteller Baba.png","Fortuneteller Baba","CAT53");
		Items.add(c);
		c=new CatItem(54,"Doctor Brief.png","Doctor Brief","CAT54");
		Items.add(c);
		c=new CatItem(55,"Chiaotzu.png","Chiaotzu","CAT55");
		Items.add(c);
		c=new CatItem(56,"Puar.png","Puar","CAT56");
		Items.add(c);
		
		c=new CatItem(57,"Videl.png","Videl","CAT57");
		Items.add(c);
		c=new CatItem(58,"Chi-Chi.png","Chi-Chi","CAT58");
		Items.add(c);
		c=new CatItem(59,"Frieza.png","Frieza","CAT59");
		Items.add(c);
		c=new CatItem(60,"Bulma.png","Bulma","CAT60");
		// Last of the sixty entries; after LoadModel the list always holds exactly 60 items.
		Items.add(c);
	}

	/**
	 * Scans Items linearly and returns the first entry whose Id equals id, or null when none does.
	 * With the unique ids above, the first match is the only one.
	 */
	public static CatItem GetbyId(int id)
	{
		Iterator<CatItem> iterator = Items.iterator();
		while (iterator.hasNext()) {
			CatItem item = iterator.next();
			// For example, GetbyId(5) checks ids 1 through 5 and returns the Goku vs Vegeta entry,
			// while GetbyId(0) or GetbyId(61) walks all sixty entries and falls through to null.
			if(item.Id==id)
				return item;
		}
		
		return null;
	}
}
