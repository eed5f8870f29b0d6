/*
 * Shows a home screen of five cards and turns a card tap into a category choice stored in the
 * static selection field, which MaterialDataFragment reads to pick its table. Each choice also
 * bumps the shared AdConfig.adShowCount. On every third choice it shows the cached
 * AdManager.interstitialAd; otherwise it asks AdManager.helper to load one. onCreateView must run
 * before onViewCreated, because the listeners are wired through the binding it builds.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelmevik.Specific_Gravity.DrawerBaseActivity;
import com.pelmevik.Specific_Gravity.R;

import androidx.appcompat.app.AppCompatActivity;

import config.AdConfig;

import callbacks.AdCallback;

import ads.AdManager;

import base.HomeBinding;

import androidx.viewbinding.ViewBindings;

public class HomeFragment
extends Fragment {
    /**
     * The field is static, so the choice outlives this fragment and is read by the next screen. It
     * starts at 1, so the first table is shown if no card has been tapped.
     */
    public static int selection = 1;
    public HomeBinding binding;

    public final void onSelect(int n) {
        selection = n;
        AdConfig.adShowCount = AdConfig.adShowCount + 1;
        // Built with an AdCallback bound to this fragment before the cached interstitial is read.
        new AdManager(new AdCallback(this));
        FragmentActivity activity = this.getActivity();
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        // The interstitial is shown on every third selection
        if (interstitialAd != null && AdConfig.adShowCount % 3 == 0) {
            interstitialAd.show(activity);
        } else {
            AdManager.helper.load();
            int count = AdConfig.adShowCount;
            // When the count lands on a multiple of 3 but no ad was ready, it is stepped back by
            // one so the next choice hits the multiple again. For example, count 2 becomes 3
            // above, drops to 2 here, and the next tap makes it 3 and tries to show the ad again.
            if (count % 3 == 0) {
                AdConfig.adShowCount = count - 1;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // missingId always holds the ID being looked up. If a lookup returns null, the exception
        // names the first missing card, checking cards 1 to 5 in order.
        int missingId = R.id.cardHome1;
        CardView card1 = ViewBindings.findChildViewById(view, R.id.cardHome1);
        if (card1 != null) {
            missingId = R.id.cardHome2;
            CardView card2 = ViewBindings.findChildViewById(view, R.id.cardHome2);
            if (card2 != null) {
                missingId = R.id.cardHome3;
                CardView card3 = ViewBindings.findChildViewById(view, R.id.cardHome3);
                if (card3 != null) {
                    missingId = R.id.cardHome4;
                    CardView card4 = ViewBindings.findChildViewById(view, R.id.cardHome4);
                    if (card4 != null) {
                        missingId = R.id.cardHome5;
                        CardView card5 = ViewBindings.findChildViewById(view, R.id.cardHome5);
                        if (card5 != null) {
                            // The layout's root must be a LinearLayout, or this cast throws.
                            LinearLayout root = (LinearLayout)view;
                            this.binding = new HomeBinding(root, card1, card2, card3, card4, card5);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Cards 1 to 5 get indexes 0 to 4, which become selections 1 to 5. The host cast assumes
        // DrawerBaseActivity.
        super.onViewCreated(view, bundle);
        AppCompatActivity activity = (DrawerBaseActivity)this.getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle("Home");
        }
        // A load starts only when no interstitial is cached, so coming back to this screen does
        // not replace one already held.
        if (AdManager.interstitialAd == null) {
            AdManager.loadInterstitial(this.getActivity());
        }
        this.binding.cardHome1.setOnClickListener(new HomeCardClickListener(this, 0));
        this.binding.cardHome2.setOnClickListener(new HomeCardClickListener(this, 1));
        this.binding.cardHome3.setOnClickListener(new HomeCardClickListener(this, 2));
        this.binding.cardHome4.setOnClickListener(new HomeCardClickListener(this, 3));
        this.binding.cardHome5.setOnClickListener(new HomeCardClickListener(this, 4));
    }
}
