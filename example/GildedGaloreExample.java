package example; public class GildedGaloreExample { public static void main(String[] a) throws Exception { net.fabricmc.loader.ModLoader.start(); } }
