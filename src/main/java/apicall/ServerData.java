/*
 * Models one entry of the result array as three strings, each bound to its JSON key by
 * SerializedName so Gson fills it whatever the getter and setter names are.
 */
package apicall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerData{
        /**
         * Expose only matters if the Gson instance is built to exclude fields without it;
         * otherwise all three fields are handled the same either way.
         */
        @SerializedName("theme_name")
        @Expose
        private String theme_name;

        /**
         *
         * @return
         * The themeName
         */

        public String getThemeName() {
                return theme_name;
        }

        /**
         *
         * @param themeName
         * The theme_name
         */
        public void setThemeName(String themeName) {
                this.theme_name = themeName;
        }


        @SerializedName("full_image_url")
        @Expose
        private String full_image_url;

        /**
         *
         * @return
         * The fullImageUrl
         */


        public String getFullImageUrl() {
                return full_image_url;
        }
        /**
         *
         * @param fullImageUrl
         * The full_image_url
         */
        public void setFullImageUrl(String fullImageUrl) {
                this.full_image_url = fullImageUrl;
        }


        /**
         * Kept apart from full_image_url; neither string is checked or parsed here.
         */
        @SerializedName("url")
        @Expose
        private String url;

        /**
         *
         * @return
         * The Url
         */
        public String getUrl() {
                return url;
        }

        /**
         *
         * @param url
         * The url
         */
        public void setUrl(String url) {
                this.url = url;
        }



}
