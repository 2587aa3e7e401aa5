/*
 * Declares a Retrofit call that form-encodes four fields into a POST to get.php and converts the
 * response body into a DataList.
 */
package apicall;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
        @FormUrlEncoded
        @SerializedName("result")
        @POST("get.php")
        Call<DataList> getMyJSON(
                @Field("Action") String action,
                @Field("include_category") int cat_id,
                @Field("random") String random,
                @Field("limit_record") int limit_record);

}
