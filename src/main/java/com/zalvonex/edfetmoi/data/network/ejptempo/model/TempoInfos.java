/*
 * Holds Tempo day colors by date, together with per-color counts, and lets a date be looked up by
 * calendar day.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.model;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holding all infos for TEMPO
 */
public class TempoInfos {
    /**
     * Each color pairs a key string with a string resource id, and getValueResId exposes that id
     * through BaseEnumInterface.
     */
    public enum EnumColor implements BaseEnumInterface {
        BLUE("BLEU", R.string.blue_space_start),
        WHITE("BLANC", R.string.white_space_start),
        RED("ROUGE", R.string.red_space_start);

        public String key;

        @StringRes
        public int valueResId;

        EnumColor(String key, @StringRes int valueResId) {
            this.key = key;
            this.valueResId = valueResId;
        }

        @Override public int getValueResId() {
            return valueResId;
        }
    }

    public ArrayList<TempoDate> dates = new ArrayList<>();
    public ArrayList<TempoColor> colors = new ArrayList<>();

    /**
     * Matches by formatted day string, so the time of day is ignored, and returns the first match
     * or null. Each stored TempoDate needs a non-null date here, because it is formatted without a
     * check.
     */
    public TempoDate findDate(Date date) {
        String s = new DateFormatHolder().getDayFormat().format(date);
        for (TempoDate i : dates) {
            if ((new DateFormatHolder().getDayFormat().format(i.date)).equals(s))
                return i;
        }
        return null;
    }

    public TempoInfos() {
        // Default Constructor
    }

    /**
     * @return colors
     */
    public ArrayList<TempoColor> getColors() {
        // Returns the live list rather than a copy, so changes made by callers affect this object.
        return colors;
    }

    /**
     * @return dates
     */
    public ArrayList<TempoDate> getDates() {
        return dates;
    }

}
