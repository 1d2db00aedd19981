/*
 * Lets the user pick which launcher apps to protect during setup. The view model emits apps one at
 * a time; each one is added to the adapter, which hides the loading view and refreshes the count
 * shown on the save button. Tapping a row flips its locked flag in place. Saving writes every
 * locked package to AppSettings and then asks the hosting AppLockMainActivity to show its list and
 * slide screens. The save button is enabled only while at least one app is locked.
 */
package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

import java.util.Locale;

public class AppLockGuideFragment extends BaseFragment implements AppLockListener {

    private View rootView;

    private ListView appListView;

    private AppListAdapter adapter;

    private TextView saveButton;

    private Context context;

    private TextView worriedText;

    /**
     * Set by member injection before onActivityCreated, which needs it to obtain the
     * AppLockViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private View loadingView;

    private AppLockViewModel viewModel;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_applock_guide, container, false);

        worriedText = rootView.findViewById(R.id.txtWorriedAbout);
        appListView = rootView.findViewById(R.id.listApps);
        saveButton = rootView.findViewById(R.id.btnSave);
        loadingView = rootView.findViewById(R.id.loading_view);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AppLockViewModel.class);
        context = getActivity();

        adapter = new AppListAdapter(context, R.layout.app_item);
        appListView.setAdapter(adapter);

        updateProtectCount();

        appListView.setOnItemClickListener((parent, view, position, id) -> {
            onAppItemClicked(parent, view, position, id);
        });
        saveButton.setOnClickListener(view -> {
            onSaveClicked(view);
        });

        // The observer is attached before loading is requested, and each AppItem value it receives
        // becomes one more row.
        viewModel.getAppModel().observe(this, appItem -> addAppItem(appItem));
        viewModel.loadAppModel();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void addAppItem(AppItem appItem){
        loadingView.setVisibility(View.GONE);
        adapter.add(appItem);
        adapter.notifyDataSetChanged();
        updateProtectCount();
    }

    private void onAppItemClicked(AdapterView adapterView, View view, int i, long l) {
        AppItem app = adapter.getItem(i);
        // Changes the AppItem held by the adapter directly, so notifyDataSetChanged redraws the
        // tag icon and the count follows, with nothing stored until save.
        if(app.locked){
            app.locked = false;
        }else{
            app.locked = true;
        }
        adapter.notifyDataSetChanged();

        updateProtectCount();

    }

    private void onSaveClicked(View view) {

        if(adapter != null && adapter.getCount() > 0){
            // The stored selection is replaced first and each locked package is then added back,
            // so the saved set follows the rows' flags at the moment of saving.
            AppSettings.setSelectedPackages("");
            for(int i = 0; i < adapter.getCount(); i++){
                AppItem appItem = adapter.getItem(i);
                if(appItem != null && appItem.locked){
                    AppSettings.addSelectedPackage(appItem.packageName);
                }
            }
            // The fragment must be hosted by AppLockMainActivity, because this cast throws for any
            // other host.
            AppLockMainActivity activity = (AppLockMainActivity) getActivity();

            activity.showListFragment();
            activity.showSlideFragment();
        }


    }

    private void updateProtectCount(){
        if(isDetached()){
            return;
        }

        if(adapter == null || adapter.getCount() <= 0){
            saveButton.setText(String.format(Locale.US, getString(R.string.protect_n), 0));
            saveButton.setEnabled(false);
        }

        // Counts the locked rows. For example, three locked apps put the protect_n text formatted
        // with 3 on the button and enable it, while zero keeps it disabled.
        int selectCount = 0;
        for(int i = 0; i < adapter.getCount(); i++){
            AppItem appItem = adapter.getItem(i);
            if(appItem != null && appItem.locked){
                selectCount++;
            }
        }
        saveButton.setText(String.format(Locale.US, getString(R.string.protect_n), selectCount));
        if(selectCount == 0){
            saveButton.setEnabled(false);
        }else{
            saveButton.setEnabled(true);
        }
    }
}
