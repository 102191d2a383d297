/*
 * Shows the twenty page titles read from string resources as a list, loads a banner ad, and opens
 * MainActivity when a row is tapped. The tapped row's zero-based position is sent as the
 * "pageNumber" extra, which MainActivity reads to choose the page its ViewPager shows first.
 */
package ru.cyvebex.KakVilNasmSovet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainListActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with ids adView and countriesList; if either is missing,
        // findViewById returns null and the later loadAd or setAdapter call throws.
        setContentView(R.layout.activity_main_list);

        // Array order fixes the mapping: index i holds title_page i, and that index becomes the
        // page number, so reordering or adding titles also needs matching pages in MainActivity,
        // whose adapter reports exactly 20.
        final String[] titles = new String[] {
                getResources().getString(R.string.title_page0),
                getResources().getString(R.string.title_page1),
                getResources().getString(R.string.title_page2),
                getResources().getString(R.string.title_page3),
                getResources().getString(R.string.title_page4),
                getResources().getString(R.string.title_page5),
                getResources().getString(R.string.title_page6),
                getResources().getString(R.string.title_page7),
                getResources().getString(R.string.title_page8),
                getResources().getString(R.string.title_page9),
                getResources().getString(R.string.title_page10),
                getResources().getString(R.string.title_page11),
                getResources().getString(R.string.title_page12),
                getResources().getString(R.string.title_page13),
                getResources().getString(R.string.title_page14),
                getResources().getString(R.string.title_page15),
                getResources().getString(R.string.title_page16),
                getResources().getString(R.string.title_page17),
                getResources().getString(R.string.title_page18),
                getResources().getString(R.string.title_page19)
        };

        // Обращаемся к адмоб
        // В лэйауте пишем имя айдишника по ID
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Создание объекта AdRequest.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Запуск загрузки баннера.
        mAdView.loadAd(adRequest);

        // Находим ListView
        ListView simpleList = (ListView) findViewById(R.id.countriesList);
        // Создаем адаптер и связываем массив с листом
        ArrayAdapter<String> titlesAdapter = new ArrayAdapter<>(this, R.layout.list_item, titles);
        // Связываем лист с адаптером
        simpleList.setAdapter(titlesAdapter);

        // position is the row index within titles, from 0 to 19; tapping the fourth row sends 3,
        // so MainActivity opens on the page built from page3.
        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // вызываем activity при выборе
                Intent call = new Intent(getApplicationContext(), MainActivity.class);
                // помещаем в интент int
                call.putExtra("pageNumber", position);
                startActivity(call);
            }
        });


    }

}
