/*
 * Shows a one-column list of font preview images and, when one is tapped, stores the matching font
 * asset path in a static field and under the "PATH" key of the default shared preferences. A tap
 * is turned into an index by finding the row's drawable id in imgid, and setFont maps that index
 * to a path. Before applying the font the activity tries an AdMob interstitial, then a Facebook
 * interstitial, and applies the font when the ad is dismissed; with neither loaded it applies it
 * at once. Each ad network requests a new ad after its ad is dismissed.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.aldalia.easyurdu.urdu.keyboard.R;
import com.aldalia.easyurdu.urdu.keyboard.UK_Adapters.RecyclerClick;
import com.aldalia.easyurdu.urdu.keyboard.UK_Adapters.UK_Font_Adapter;

import java.util.ArrayList;
import java.util.List;

public class HR_Fonts_Activity extends AppCompatActivity {
    /**
     * Class-wide copy of the last chosen asset path, set by setFont together with the stored
     * preference; being static, it is shared by every instance of this activity in the process.
     */
    static String path = "";
    /**
     * Rows of the list, 30 font rows plus four separator rows, built in onCreate; onClick indexes
     * it with the tapped position.
     */
    private List<UK_FontModel> fontList = new ArrayList<>();
    private RecyclerView recyclerView;
    private UK_Font_Adapter mAdapter;
    UK_FontModel fontModel;
    ArrayList<String> lat = new ArrayList<>();
    SharedPreferences sharedPreferences, appprefrences;
    /**
     * Created once in onCreate from the default preferences; setFont writes through it, so setFont
     * must not run before onCreate has assigned it.
     */
    SharedPreferences.Editor editor;
    Snackbar snackbar;
    /**
     * Shared between the tap handler and the ad callbacks: onClick sets it, and the dismissal
     * callbacks read it later to apply the font that was tapped.
     */
    int fontIndex=0;
    private InterstitialAd fbInterstitial;
    AdView adView;

    AdRequest adRequest;
    /**
     * AdMob ad filled asynchronously by load(); null while none is ready or once one has been
     * shown, which sends taps to the Facebook ad or straight to setFont.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    InterstitialAdListener interstitialAdListener;
    //font preview images
    int[] imgid = {
            R.drawable.a1,
            R.drawable.a2,
            R.drawable.a3,
            R.drawable.a4,
            R.drawable.a5,
            R.drawable.a6,
            R.drawable.a7,
            R.drawable.a8,
            R.drawable.a9,
            R.drawable.a10,
            R.drawable.a11,
            R.drawable.a12,
            R.drawable.a13,
            R.drawable.a14,
            R.drawable.a15,
            R.drawable.a16,
            R.drawable.a17,
            R.drawable.a18,
            R.drawable.a19,
            R.drawable.a20,
            R.drawable.a21,
            R.drawable.a22,
            R.drawable.a23,
            R.drawable.a24,
            R.drawable.a25,
            R.drawable.a26,
            R.drawable.a27,
            R.drawable.a28,
            R.drawable.a29,
            R.drawable.a30,


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar_activity_fonts_);
        // Starts the AdMob load first; the result arrives later through the callback, so early
        // taps may still find mInterstitialAd null.
        load();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // One Facebook interstitial object is kept for the activity's life and reloaded after each
        // dismissal rather than recreated.
        fbInterstitial = new InterstitialAd(this, getString(R.string.fbinetrsial));
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // apply the chosen font and preload the next ad
                setFont(fontIndex);
                // onClick assigns snackbar just before calling fbInterstitial.show(), so it already
                // exists when this dismissal fires.
                snackbar.show();
                // The same listener is attached again so the reloaded ad also reports its
                // dismissal here.
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // First Facebook load; onClick only calls show() once isAdLoaded() reports true.
        fbInterstitial.loadAd(
                fbInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        recyclerView = findViewById(R.id.recyclerview);
        mAdapter = new UK_Font_Adapter(fontList, this);
        recyclerView.setAdapter(mAdapter);
        editor = sharedPreferences.edit();
        // The order of imgid defines the font index: the row for imgid[i] is matched back to i in
        // onClick and passed to setFont, so a preview and its setFont case must stay at the same
        // position. Each row stores the drawable id as its title with viewtype 1.
        for (int i = 0; i < imgid.length; i++) {
            fontModel = new UK_FontModel(imgid[i]);
            fontModel.setViewtype(1);
            fontList.add(fontModel);

        }


        // A single separator object (viewtype 2, title left at 0) is inserted at four positions,
        // and each insert shifts the later rows. With 30 fonts the result is 34 rows: separator at
        // 0, a1 to a8 at 1 to 8, separator at 9, a9 to a16 at 10 to 17, separator at 18, a17 to
        // a24 at 19 to 26, separator at 27, a25 to a30 at 28 to 33.
        fontModel = new UK_FontModel();
        fontModel.setViewtype(2);
        fontList.add(0, fontModel);
        fontList.add(9, fontModel);
        fontList.add(18, fontModel);
        fontList.add(27, fontModel);


        //implement grid layout
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        // With a span count of 1 and every item given span 1, each item takes the full width, so
        // the grid behaves as a single column.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);

        //implement onclick performance to recycler item
        recyclerView.addOnItemTouchListener(new RecyclerClick(this, recyclerView, new RecyclerClick.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A separator's title is 0 and matches no drawable. For a separator the search
                // below runs to the end and leaves fontIndex at imgid.length (30), and the tap
                // is ignored: no ad, no font.
                fontModel = fontList.get(position);
                int title = fontModel.getTitle();
                // Linear search from 0 into the fontIndex field itself, so its result is what the
                // ad callbacks later pass to setFont; a drawable id listed twice would resolve to
                // its first index.
                for (fontIndex = 0; fontIndex < imgid.length; fontIndex++) {
                    if (imgid[fontIndex] == title) {
                        break;

                    }

                }
                if (fontIndex == imgid.length) {
                    return;
                }
                // Order of preference: a ready AdMob ad, then a loaded Facebook ad, then no ad. In
                // both ad branches the font is applied only after the ad closes.
                if (mInterstitialAd != null) {
                    // The callback is attached on each tap, so it captures this tap's view for the
                    // snackbar.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            setFont(fontIndex);
                            snackbar = Snackbar.make(view, "Font is Changed", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            Log.d("TAG", "The ad was dismissed.");
                            // An AdMob interstitial is single-use, so a new one is requested for
                            // the next tap.
                            load();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad appears so a later tap does not reuse the
                            // spent ad; until load() delivers a new one, taps take the Facebook or
                            // direct branch.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                            // An ad that can't be shown is passed over as if it had been closed.
                            onAdDismissedFullScreenContent();
                        }
                    });
                    mInterstitialAd.show(HR_Fonts_Activity.this);
                } else if(fbInterstitial.isAdLoaded()) {
                    // Nothing is applied in this branch; setFont runs from onInterstitialDismissed
                    // once the ad closes.
                    snackbar = Snackbar.make(view, "Font is Changed", Snackbar.LENGTH_SHORT);
                    fbInterstitial.show();
                }else {
                    // No ad ready: the font is applied and confirmed at once.
                    setFont(fontIndex);
                    snackbar = Snackbar.make(view, "Font is Changed", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }

    /**
     * Maps a font index to an asset path, keeps it in path and commits it under "PATH" so it
     * persists; commit() writes synchronously before returning. Most indexes i select font/a(i+1)
     * with the extension shown, index 1 selects Helvetica, and an index outside 0 to 49 changes
     * nothing.
     */
    public void setFont(int fontIndex) {
        switch (fontIndex) {
            case 0:
                path = "font/a1.ttf";
                editor.putString("PATH", "font/a1.ttf");
                editor.commit();
                break;
            case 1:
                path = "font/Helvetica.ttf";
                editor.putString("PATH", "font/Helvetica.ttf");
                editor.commit();
                break;
            case 2:
                path = "font/a3.ttf";
                editor.putString("PATH", "font/a3.ttf");
                editor.commit();
                break;
            case 3:
                editor.putString("PATH", "font/a4.ttf");
                editor.commit();
                path = "font/a4.ttf";
                break;
            case 4:
                editor.putString("PATH", "font/a5.ttf");
                editor.commit();
                path = "font/a5.ttf";
                break;
            case 5:
                // Asset paths are case-sensitive, so the mixed .ttf, .TTF and .otf extensions must
                // match the stored file names exactly.
                editor.putString("PATH", "font/a6.TTF");
                editor.commit();
                path = "font/a6.TTF";
                break;
            case 6:
                editor.putString("PATH", "font/a7.TTF");
                editor.commit();
                path = "font/a7.TTF";
                break;
            case 7:
                editor.putString("PATH", "font/a8.TTF");
                editor.commit();
                path = "font/a8.TTF";
                break;
            case 8:
                path = "font/a9.ttf";
                editor.putString("PATH", "font/a9.ttf");
                editor.commit();

                break;
            case 9:
                path = "font/a10.TTF";
                editor.putString("PATH", "font/a10.TTF");
                editor.commit();
                break;
            case 10:
                path = "font/a11.ttf";
                editor.putString("PATH", "font/a11.ttf");
                editor.commit();
                break;
            case 11:
                path = "font/a12.TTF";
                editor.putString("PATH", "font/a12.TTF");
                editor.commit();
                break;
            case 12:
                path = "font/a13.otf";
                editor.putString("PATH", "font/a13.otf");
                editor.commit();
                break;
            case 13:
                path = "font/a14.TTF";
                editor.putString("PATH", "font/a14.TTF");
                editor.commit();
                break;
            case 14:
                path = "font/a15.TTF";
                editor.putString("PATH", "font/a15.TTF");
                editor.commit();
                break;
            case 15:
                path = "font/a16.ttf";
                editor.putString("PATH", "font/a16.ttf");
                editor.commit();
                break;
            case 16:
                path = "font/a17.TTF";
                editor.putString("PATH", "font/a17.TTF");
                editor.commit();
                break;
            case 17:
                path = "font/a18.ttf";
                editor.putString("PATH", "font/a18.ttf");
                editor.commit();
                break;
            case 18:
                path = "font/a19.otf";
                editor.putString("PATH", "font/a19.otf");
                editor.commit();
                break;
            case 19:
                path = "font/a20.ttf";
                editor.putString("PATH", "font/a20.ttf");
                editor.commit();
                break;
            case 20:
                path = "font/a21.TTF";
                editor.putString("PATH", "font/a21.TTF");
                editor.commit();
                break;
            case 21:
                path = "font/a22.ttf";
                editor.putString("PATH", "font/a22.ttf");
                editor.commit();
                break;
            case 22:
                path = "font/a23.TTF";
                editor.putString("PATH", "font/a23.TTF");
                editor.commit();
                break;
            case 23:
                path = "font/a24.TTF";
                editor.putString("PATH", "font/a24.TTF");
                editor.commit();
                break;
            case 24:
                path = "font/a25.ttf";
                editor.putString("PATH", "font/a25.ttf");
                editor.commit();
                break;
            case 25:
                path = "font/a26.otf";
                editor.putString("PATH", "font/a26.otf");
                editor.commit();
                break;
            case 26:
                path = "font/a27.ttf";
                editor.putString("PATH", "font/a27.ttf");
                editor.commit();
                break;
            case 27:
                path = "font/a28.TTF";
                editor.putString("PATH", "font/a28.TTF");
                editor.commit();
                break;
            case 28:
                path = "font/a29.ttf";
                editor.putString("PATH", "font/a29.ttf");
                editor.commit();
                break;
            case 29:
                path = "font/a30.otf";
                editor.putString("PATH", "font/a30.otf");
                editor.commit();
                break;

            case 30:
                path = "font/a31.ttf";
                editor.putString("PATH", "font/a31.ttf");
                editor.commit();
                break;
            case 31:
                path = "font/a32.ttf";
                editor.putString("PATH", "font/a32.ttf");
                editor.commit();
                break;
            case 32:
                path = "font/a33.TTF";
                editor.putString("PATH", "font/a33.TTF");
                editor.commit();
                break;
            case 33:
                path = "font/a34.TTF";
                editor.putString("PATH", "font/a34.TTF");
                editor.commit();
                break;
            case 34:
                path = "font/a35.ttf";
                editor.putString("PATH", "font/a35.ttf");
                editor.commit();
                break;
            case 35:
                path = "font/a36.otf";
                editor.putString("PATH", "font/a36.otf");
                editor.commit();
                break;

            case 36:
                path = "font/a29.ttf";
                editor.putString("PATH", "font/a29.ttf");
                editor.commit();
                break;
            case 37:
                path = "font/a38.TTF";
                editor.putString("PATH", "font/a38.TTF");
                editor.commit();
                break;
            case 38:
                path = "font/a39.TTF";
                editor.putString("PATH", "font/a39.TTF");
                editor.commit();
                break;
            case 39:
                path = "font/a40.ttf";
                editor.putString("PATH", "font/a40.ttf");
                editor.commit();
                break;
            case 40:
                path = "font/a41.TTF";
                editor.putString("PATH", "font/a41.TTF");
                editor.commit();
                break;
            case 41:
                path = "font/a42.ttf";
                editor.putString("PATH", "font/a42.ttf");
                editor.commit();
                break;

            case 42:
                path = "font/a43.ttf";
                editor.putString("PATH", "font/a43.ttf");
                editor.commit();
                break;
            case 43:
                path = "font/a44.TTF";
                editor.putString("PATH", "font/a44.TTF");
                editor.commit();
                break;
            case 44:
                path = "font/a45.TTF";
                editor.putString("PATH", "font/a45.TTF");
                editor.commit();
                break;
            case 45:
                path = "font/a46.ttf";
                editor.putString("PATH", "font/a46.ttf");
                editor.commit();
                break;
            case 46:
                path = "font/a47.ttf";
                editor.putString("PATH", "font/a47.ttf");
                editor.commit();
                break;
            case 47:
                path = "font/a48.ttf";
                editor.putString("PATH", "font/a48.ttf");
                editor.commit();
                break;
            case 48:
                path = "font/a49.TTF";
                editor.putString("PATH", "font/a49.TTF");
                editor.commit();
                break;
            case 49:
                path = "font/a45.TTF";
                editor.putString("PATH", "font/a45.TTF");
                editor.commit();
                break;

        }
    }

    /**
     * Requests an AdMob interstitial asynchronously; the callback stores it in mInterstitialAd or
     * clears the field on failure, and that field is what onClick checks. Called from onCreate and
     * after each AdMob dismissal.
     */
    public void load() {
        AdRequest ad = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial_full_screen), ad, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }
}
