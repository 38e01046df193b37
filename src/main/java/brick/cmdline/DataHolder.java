package brick.cmdline;

import java.util.Timer;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Global state kept in statics. Non-transient fields, the session strings included, are saved to
 * CmdLine.json; transient ones last only for the run.
 */
public class DataHolder {
    /**
     * Persistent Configuration below
     */
    public static boolean RENDERING_ENABLED = true;
    /**
     * Session Information Below
     */
    public static String username = "";
    public static String uuid = "";
    public static String accessToken = "";
    /**
     * Module Options Below
     */
    // Attack
    public static ConcurrentSkipListSet<String> attackList = new ConcurrentSkipListSet<>();
    public static transient volatile Timer autoAttackTimer = null;
    // FPS
    public static transient int previousFPS = 10;
    // Attack Speed
    public static long autoAttackInterval = 1000;
    // Attack Range
    public static double autoAttackRange = 5;
    // Gamma
    public static double gamma = 0.5;
}
