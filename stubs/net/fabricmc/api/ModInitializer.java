// Stand-in for Fabric Loader's ModInitializer, so the mod runs without the loader.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
