package com.yy.mivero.ui.tools;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The countries the account screens offer for a phone number: read from the login SDK's country
 * list (name--CODE--dialling code a line), sorted by name for the indexed picker.
 */
public class CountryHelper {

    /**
     * One country: its name, its dialling code as shown ("+86"), and the spelling the picker
     * indexes and filters by (pinyin) with its initials (pinyinShouzimu).
     */
    public static class CountryInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public String name = "";
        public String number = "";
        public String pinyin = "";
        public String pinyinShouzimu = "";

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CountryInfo)) return false;
            CountryInfo other = (CountryInfo) o;
            return name.equals(other.name) && number.equals(other.number);
        }

        @Override
        public int hashCode() {
            return 31 * name.hashCode() + number.hashCode();
        }

        @Override
        public String toString() {
            return name + " " + number;
        }
    }

    public static List<CountryInfo> loadCountries(Context context) throws IOException {
        List<CountryInfo> countries = new ArrayList<>();
        BufferedReader reader = new BufferedReader(
                new StringReader(com.yy.platform.loginlite.utils.CountryHelper.country));
        String line;
        while ((line = reader.readLine()) != null) {
            String[] fields = line.split(com.yy.platform.loginlite.utils.CountryHelper.SEPERATE);
            if (fields.length < 3) {
                continue;
            }
            CountryInfo info = new CountryInfo();
            info.name = fields[0].trim();
            info.number = "+" + fields[2].trim();
            info.pinyin = info.name;
            info.pinyinShouzimu = initials(info.name);
            countries.add(info);
        }
        Collections.sort(countries, new Comparator<CountryInfo>() {
            @Override
            public int compare(CountryInfo a, CountryInfo b) {
                return a.pinyin.compareToIgnoreCase(b.pinyin);
            }
        });
        return countries;
    }

    private static String initials(String name) {
        StringBuilder sb = new StringBuilder();
        for (String word : name.split("[\\s-]+")) {
            if (!word.isEmpty()) {
                sb.append(word.charAt(0));
            }
        }
        return sb.toString().toUpperCase(Locale.US);
    }
}
