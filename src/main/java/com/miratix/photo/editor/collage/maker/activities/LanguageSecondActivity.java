/*
 * Shows a fixed list of five language names and, on each tap, records the name and opens
 * LanguageActivity with it. The adapter reports the tapped name through its click listener, which
 * stores it in selectedLanguage and puts it in the intent under the "selectedLanguage" extra. This
 * activity is not finished, so back navigation returns to the list.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.LanguageAdapter;
import com.miratix.photo.editor.collage.maker.features.language.LanguageActivity;

public class LanguageSecondActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;
    private String selectedLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        recyclerView = findViewById(R.id.rcl_language);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LanguageAdapter(getLanguages());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String language) {
                // Only the latest tap is kept; every tap also starts a new LanguageActivity
                // instance.
                selectedLanguage = language;

                // Open LanguageActivity and pass the selected language
                Intent intent = new Intent(LanguageSecondActivity.this, LanguageActivity.class);
                intent.putExtra("selectedLanguage", selectedLanguage);
                startActivity(intent);
            }
        });
    }

    /**
     * A new array is built on each call; only onCreate calls it, once.
     */
    private String[] getLanguages() {
        // Languages shown in the list
        return new String[] {
                "English",
                "Vietnamese",
                "Spanish",
                "French",
                "German"
        };
    }
}
