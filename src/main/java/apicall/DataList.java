/*
 * Holds the parsed response of ApiService.getMyJSON, whose result array becomes a list of
 * ServerData entries.
 */
package apicall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataList {


        /**
         * Starts as an empty list, so getThemes returns a list rather than null until setThemes
         * replaces it.
         */
        @SerializedName("result")
        @Expose
        private ArrayList<ServerData> themes = new ArrayList<ServerData>();
        /**
         * 
         * @return
         *     The data
         */
        public ArrayList<ServerData> getThemes() {
                return themes;
        }

        /**
         * 
         * @param themes
         *     The data
         */
        public void setThemes(ArrayList<ServerData> themes) {
                this.themes = themes;
        }

}
