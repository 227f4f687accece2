/*
 * Translates camera options to integer constants and back. Facing, white balance and HDR use
 * static maps filled once in the static block. Forward lookups read those maps, and reverse
 * lookups scan them through findKey. Flash uses two switches instead: one turns a mode into a list
 * of integer pairs, and the other turns one integer into the set of modes it can mean. getInstance
 * lazily creates a shared instance, but the maps are static, so every instance reads the same
 * data.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CameraConstants {
    public final static Map<Facing, Integer> facingConstants = new HashMap<>();
    public final static Map<WhiteBalance, Integer>
            whiteBalanceConstants = new HashMap<>();
    public final static Map<Hdr, Integer> hdrConstants = new HashMap<>();

    /**
     * Created lazily by getInstance; it holds no lookup data of its own, since all maps are
     * static.
     */
    public static CameraConstants instance;
    static {
        // Values are distinct within each map, so findKey returns a single key for each listed
        // constant.
        facingConstants.put(Facing.BACK, 1);
        facingConstants.put(Facing.FRONT, 0);

        whiteBalanceConstants.put(WhiteBalance.AUTO, 1);
        whiteBalanceConstants.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceConstants.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceConstants.put(WhiteBalance.FLUORESCENT,
                3);
        whiteBalanceConstants.put(WhiteBalance.INCANDESCENT,
                2);

        hdrConstants.put(Hdr.OFF,0);
        hdrConstants.put(Hdr.ON,18);
    }

    public static CameraConstants getInstance() {
        if (instance == null) {
            instance = new CameraConstants();
        }
        return instance;
    }

    // Returns the constant pairs for the given flash mode, in the order they are added.
    public List<Pair<Integer, Integer>> flashToCameraParams(Flash2 flash) {
        List<Pair<Integer, Integer>> result = new ArrayList<>();
        // Switches on declaration order. An ordinal outside 0 to 3 leaves the list empty, and
        // reordering Flash2 changes the pairs returned.
        switch (flash.ordinal()) {
            case 0:
                result.add(new Pair<>(1, 0));
                result.add(new Pair<>(0, 0));
                break;
            case 1:
                result.add(new Pair<>(3, 0));
                break;
            case 2:
                result.add(new Pair<>(2, 0));
                result.add(new Pair<>(4, 0));
                break;
            case 3:
                result.add(new Pair<>(1, 2));
                result.add(new Pair<>(0, 2));
                break;
        }
        return result;
    }

    public int facingToConstant(Facing facing) {
        // The map value is unboxed, so a facing with no entry throws NullPointerException; the
        // same holds for the two methods below.
        return facingConstants.get(facing);
    }

    public int whiteBalanceToConstant(WhiteBalance whiteBalance) {
        return whiteBalanceConstants.get(whiteBalance);
    }

    public int hdrToConstant(Hdr hdr) {
        return hdrConstants.get(hdr);
    }

    public Set<Flash2> constantToFlashModes(int mode) {
        Set<Flash2> result = new HashSet<>();
        // Two constants can map to one mode, and 0 or 1 yields two modes, so callers get a set;
        // constants outside 0 to 4 give an empty set.
        switch (mode) {
            case 2:
            case 4:
                result.add(Flash2.AUTO);
                break;
            case 0:
            case 1:
                result.add(Flash2.OFF);
                result.add(Flash2.TORCH);
                break;
            case 3:
                result.add(Flash2.ON);
                break;
        }
        return result;
    }

    public Facing constantToFacing(int cameraConstant) {
        return findKey(facingConstants, cameraConstant);
    }

    public WhiteBalance constantToWhiteBalance(int constant) {
        return findKey(whiteBalanceConstants, constant);
    }

    public Hdr constantToHdr(int constant) {
        return findKey(hdrConstants, constant);
    }

    public final <C extends CameraOption, T> C findKey(Map<C, T> map, T value) {
        // Linear scan over the keys: findKey(whiteBalanceConstants, 5) returns DAYLIGHT, and
        // findKey(hdrConstants, 7) finds no match and returns null.
        for (C key : map.keySet()) if (value.equals(map.get(key))) {
            // Found!
            return key;
        }
        // Not found!
        return null;
    }
}
