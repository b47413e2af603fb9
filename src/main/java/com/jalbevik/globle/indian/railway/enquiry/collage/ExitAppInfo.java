/*
 * Carries one more-apps entry as name and image strings, and also holds time and code. The class
 * owns two static lists; setTrainList replaces trainList as a whole, while trainCache has no
 * setter.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import java.util.ArrayList;

/**
 * All four fields start as empty strings, so the getters return non-null until a setter is given
 * null. code has no accessor.
 */
public final class ExitAppInfo {
    String name, time, code, image;

    public ExitAppInfo() {
        code = "";
        name = "";
        time = "";
        image = "";
    }

    /**
     * This swaps the shared static reference; it does not copy the list.
     */
    public static void setTrainList(ArrayList trainList) {
        // Code that read trainList before the swap keeps the old list; later reads see the new
        // one.
        ExitAppInfo.trainList = trainList;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    /**
     * Both lists are static and shared by every caller in the process.
     */
    public static ArrayList trainList = new ArrayList();
    public static ArrayList trainCache = new ArrayList();

}
