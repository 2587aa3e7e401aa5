/*
 * Lists theme names fetched from a server and opens a tapped theme's URL in a viewer app. onCreate
 * attaches an empty adapter and starts an asynchronous Retrofit call, with the activity itself as
 * the callback. onResponse keeps the returned themes and adds their names in order, so a row's
 * position is its index in themes. A reply without a body is handled as a failure, which shows a
 * toast.
 */
package com.callabex.emoji.plugin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import apicall.ApiService;
import apicall.DataList;
import apicall.ServerData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity implements Callback<DataList>, AdapterView.OnItemClickListener {

    /**
     * Null until a reply with a body arrives; onItemClick reads it by row position.
     */
    private ArrayList<ServerData> themes;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView list = findViewById(R.id.themeList);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        ApiService api = new Retrofit.Builder().baseUrl(getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        // Retrofit on Android delivers the result to onResponse or onFailure on the main thread,
        // where the adapter may safely be changed.
        api.getMyJSON("get_themes", 1, "yes", 20).enqueue(this);
    }

    @Override
    public void onResponse(Call<DataList> call, Response<DataList> response) {
        // Retrofit gives a null body for non-2xx replies such as HTTP 500, so those end in the
        // failure toast too.
        if (response.body() == null) {
            onFailure(call, null);
            return;
        }
        themes = response.body().getThemes();
        for (ServerData theme : themes) {
            adapter.add(theme.getThemeName());
        }
    }

    @Override
    public void onFailure(Call<DataList> call, Throwable t) {
        Toast.makeText(this, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(themes.get(position).getUrl())));
    }
}
