/*
 * Shows the app list that AppLockListViewModel publishes and lets the user lock or unlock an app
 * by tapping it, saving each choice through AppSettings. onCreateView inflates the layout and
 * finds the list and loading views. onActivityCreated then needs those views and the injected
 * factory: it builds the view model, wires the adapter and click handler, subscribes to the view
 * model's list and starts loading. Each list it receives replaces the adapter contents. The
 * options menu opens a settings dialog whose two actions lead to the host's password screen or to
 * the security-question screen.
 */
package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

import java.util.List;

/**
 * Lists the apps and lets the user choose which of them are locked.
 */
public class AppLockListFragment extends BaseFragment implements AppLockListener {

    private static final int REQUEST_CODE = 0x111;

    private View rootView;

    private Context context;

    private ListView listView;

    private View loadingView;

    private AppListAdapter adapter;

    private AppLockListViewModel viewModel;

    /**
     * Must be set before onActivityCreated, which passes it to ViewModelProviders. It is
     * package-private so AppLockListFragment_MembersInjector can assign it directly.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set by casting the host in onActivityCreated, so hosting this fragment in any other activity
     * type throws ClassCastException there.
     */
    private AppLockMainActivity activity;

    /**
     * Replaces the whole adapter content instead of merging, so a later emission shows only the
     * new items. The loading view is hidden on the first result and is never shown again here.
     */
    private void showApps(List<AppItem> apps) {

        loadingView.setVisibility(View.GONE);
        adapter.clear();
        adapter.addAll(apps);
        adapter.notifyDataSetChanged();

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_applock_main, container, false);

        listView = rootView.findViewById(R.id.listApps);
        loadingView = rootView.findViewById(R.id.loading_view);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment and created by the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AppLockListViewModel.class);
        this.context = getActivity();
        activity = (AppLockMainActivity) getActivity();

        adapter = new AppListAdapter(context, R.layout.app_item);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                AppItem item = adapter.getItem(pos);
                // Rows of type 1 return before any change, so tapping them neither flips a flag
                // nor touches AppSettings.
                if (item.type == 1) {
                    return;
                }
                // The item's in-memory flag and the saved package set are changed together, which
                // keeps the row and AppSettings in step. notifyDataSetChanged below redraws the
                // row with the new state.
                if (item.locked) {
                    //remove
                    item.locked = false;
                    AppSettings.removeSelectedPackage(item.packageName);
                } else {
                    //add
                    item.locked = true;
                    AppSettings.addSelectedPackage(item.packageName);
                }

                adapter.notifyDataSetChanged();
            }
        });
        // With the fragment as lifecycle owner, each list the view model publishes goes to
        // showApps while the fragment is active.
        viewModel.getSectionedModels().observe(this, apps -> showApps(apps));
        viewModel.loadApps();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the settings item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.applock_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only the settings item is handled here; every other item falls through to the
        // superclass.
        if (i == R.id.action_settings) {
            showSettingDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Show the setting dialog
     */
    public void showSettingDialog() {
        // Any exception thrown while building or showing the dialog is printed and swallowed, so
        // the menu tap then does nothing visible.
        try {
            SettingDialog.Builder builder = new SettingDialog.Builder(getContext());
            builder.setChangePasswordListener((dialog, which) -> onResetConfirmed(dialog, which));
            builder.setChangeSecurityQuestionListener((dialog, which) -> openSecurityQuestion(dialog, which));
            SettingDialog dialog = builder.build();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the host activity to open the password-setting screen. If the host is of another type,
     * the cast fails and the exception is caught and printed.
     */
    private void onResetConfirmed(DialogInterface dialog, int which) {
        try {
            ((AppLockMainActivity) getActivity()).openSetPassword();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openSecurityQuestion(DialogInterface dialog, int which) {
        SecurityQuestionActivity.start(getContext(), 1);
    }


}
