/*
 * Shows a list of launchable apps with a checkbox each, so the user can pick which apps'
 * notifications should trigger the flash. Installed apps are gathered by getList, wrapped in
 * MyCustomAdapter and shown one second after creation. Single row taps store the changed model
 * through Repository, while the "check all" box and selectAll wipe the Repository and rebuild it,
 * then reload the list. The check-all state is kept as the int "Fselect" (1 or 0) in the
 * "Settings" preferences. If notification access is off, a dialog asks for it and reopens on
 * return while access is still missing.
 */
package com.tm.flashlight.call.and.sms.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.tm.flashlight.call.and.sms.NotificationListener;
import com.tm.flashlight.call.and.sms.R;
import com.tm.flashlight.call.and.sms.persistence.AppInfoModel;
import com.tm.flashlight.call.and.sms.persistence.Repository;

import java.util.ArrayList;
import java.util.List;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

public class ListViewCheckboxesActivity extends Activity  implements CompoundButton.OnCheckedChangeListener  {
	/**
	 * Last "Fselect" value read from preferences; selectAll(View) toggles on it.
	 */
	int selectAll=0;
	SharedPreferences mpref;
	SharedPreferences.Editor mSharedEditor;
	AppCompatCheckBox checkAll;
	MyCustomAdapter dataAdapter = null;
	private ListViewCheckboxesActivity activity;
	private ListView listView;
	private ProgressBar mProgress ;
	/**
	 * Passed to inflate so the row is not added to the parent; the ListView adds returned rows
	 * itself.
	 */
	public static final boolean ATTACH_TO_ROOT = false;

	/**
	 * Builds a new adapter from a fresh getList result each time it runs, so checked states come
	 * from Repository.isChecked rather than from the previous adapter. It runs one second after
	 * onCreate and 200 ms after each startSelect.
	 */
	private void displayListView() {

		dataAdapter = new MyCustomAdapter(this,
				R.layout.package_get_list, getList());
		listView = findViewById(R.id.listView1);
		// Assign adapter to ListView
		listView.setAdapter(dataAdapter);


		listView.setOnItemClickListener((parent, view, position, id) -> {

			CheckBox cb = view.findViewById(R.id.selectApp);

			// select a new state
			boolean newState = ! cb.isChecked();

			// set the state of the check box
			cb.setChecked(newState);
			// The check-all box follows single taps: ticking a row can turn it on, unticking any
			// row always turns it off.
			if (cb.isChecked()){
				// add_app for this row runs only after this check, so the count Repository reports
				// excludes it; with 10 rows and 9 already stored, 9 >= 9 marks everything
				// selected.
				if(Repository.getSelectedCount()>=(dataAdapter.getCount()-1)){
					// remove listeners
					checkAll.setOnCheckedChangeListener(null);
					// setChecked button
					checkAll.setChecked(newState);
					// add listener again
					checkAll.setOnCheckedChangeListener(ListViewCheckboxesActivity.this);
					mSharedEditor = mpref.edit();
					mSharedEditor.putInt("Fselect", 1);
					mSharedEditor.apply();
				}

			}
			else{
				// remove listeners
				checkAll.setOnCheckedChangeListener(null);
				// setChecked button
				checkAll.setChecked(newState);
				// add listener again
				checkAll.setOnCheckedChangeListener(ListViewCheckboxesActivity.this);
				mSharedEditor = mpref.edit();
				mSharedEditor.putInt("Fselect", 0);
				mSharedEditor.apply();
			}

			// The row's model was put on the checkbox as its tag by getView.
			AppInfoModel app_info = (AppInfoModel) cb.getTag();
			app_info.setChecked(newState);
			add_app(app_info);

		});


	}
	private int getPrimaryColor() {
		return ContextCompat.getColor(this, R.color.colorPrimary);
	}
	public void add_app(AppInfoModel modal){

		Repository.add(modal);
	}
	/**
	 * Runs when the check-all box changes with this listener attached. It applies the new state to
	 * every row through startSelect and then stores it as "Fselect".
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Reloaded here because this can run before displayListView has assigned anything else.
		mpref = getSharedPreferences("Settings",Context.MODE_PRIVATE);
		mProgress.setVisibility(View.VISIBLE);
		try{
			startSelect(isChecked);

		}catch(Exception e){}

		mSharedEditor = mpref.edit();
		mSharedEditor.putInt("Fselect",(isChecked ? 1 : 0));
		mSharedEditor.apply();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// set fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_list_view_checkboxes);


		activity = this;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(this.getResources().getColor(R.color.status_bar));
		}
		checkAll = findViewById(R.id.checkAll);
		mpref = getSharedPreferences("Settings",Context.MODE_PRIVATE);
		selectAll = mpref.getInt("Fselect",0);
		// Stored 1 gives 2 - 1 = 1, so the box starts checked; stored 0 gives 2 and leaves it
		// unchecked.
		checkAll.setChecked((2-selectAll)==1);
		// Attached after the initial setChecked so restoring the saved state does not trigger
		// startSelect.
		checkAll.setOnCheckedChangeListener(this);
		mProgress = findViewById(R.id.progressBar);
		mProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		mProgress.setVisibility(View.VISIBLE);

		// The delay lets the progress bar show before the app list is built and displayed.
		new Handler().postDelayed(() -> displayListView(), 1000);

	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The alert is posted one second later rather than shown at once.
		if (!NotificationListener.isNotificationEnabled(activity)) {

			new Handler().postDelayed(new Runnable() {

				public void run() {
					try{
						displayAlert();
					}catch(Exception e){}

				}
			}, 1000);

		}

	}
	/**
	 * Not cancelable, so the user must choose: "NO" closes this screen, "YES" hands off to
	 * NotificationListener to request access.
	 */
	public void displayAlert(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Give Notification Access!!");
		builder.setMessage("Give Notification access to the '"+getResources().getString(R.string.app_name)+"' first in order to enable flashes for other applications notification");
		builder.setCancelable(false);
		builder.setNegativeButton("NO",(dialog, which) -> {
			dialog.cancel();
			finish();
		});

		builder.setPositiveButton("YES",(dialog, which) -> {
			try{
				NotificationListener.getNotificationPermission(activity);
				dialog.cancel();
			}catch(Exception e){}
		});

		AlertDialog alert = builder.create();

		// Button colors can only be set once the dialog is shown, because getButton has nothing to
		// return before that.
		alert.setOnShowListener(dialog -> {


			alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getPrimaryColor());
			alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getPrimaryColor());
		});
		alert.show();
	}
	/**
	 * Collects apps with a launcher activity and matches each one to the installed application
	 * list. A package with several launcher activities yields one row per activity.
	 */
	public ArrayList<AppInfoModel> getList(){
		ArrayList<AppInfoModel> listAppinfo;
		for (
				ApplicationInfo app : getPackageManager().getInstalledApplications(0)
				) {
			int flag = app.flags;
		}
		final PackageManager pm = getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		final List pkgAppsList = getPackageManager().queryIntentActivities(mainIntent, 0);
		listAppinfo = new ArrayList<AppInfoModel>();
		for (Object aPkgAppsList : pkgAppsList) {
			ResolveInfo resolveInfo = (ResolveInfo) aPkgAppsList;
			// Label and icon come from the ApplicationInfo of the activity. The icon is kept only
			// as its toString text; getView loads the real icon again by package name.
			final String title = (String) getBaseContext().getPackageManager().getApplicationLabel(resolveInfo.activityInfo.applicationInfo);
			final Drawable icon = getBaseContext().getPackageManager().getApplicationIcon(resolveInfo.activityInfo.applicationInfo);
			final String apkName = resolveInfo.activityInfo.applicationInfo.packageName;
			for (ApplicationInfo info : packages) {
				if (info.packageName.equals(apkName)) {

					// Skip apps that cannot be launched
					Intent launchIntent = pm.getLaunchIntentForPackage(info.packageName);
					// Packages without a launch intent are skipped.
					if (launchIntent == null) {
						continue;
					}

					if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1) continue;

					// Non-system apps are listed only if their package is in the fixed set of
					// names below; system apps are all listed except this app itself.
					if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
						boolean checked = Repository.isChecked(apkName);
						if(apkName.equals("com.whatsapp")||
								apkName.equals("com.facebook.orca")||
								apkName.equals("com.facebook.katana")||
								apkName.equals("com.skype.raider")||
								apkName.equals("com.google.android.gm")||
								apkName.equals("com.google.android.apps.plus")||
								apkName.equals("com.viber.voip")||
								apkName.equals("com.yahoo.mobile.client.android.mail")||
								apkName.equals("com.yahoo.mobile.client.android.im")||
								apkName.equals("com.microsoft.skydrive")||
								apkName.equals("com.dropbox.android")||
								apkName.equals("com.google.android.apps.docs")||
								apkName.equals("com.google.android.apps.docs.editors.docs")||
								apkName.equals("com.twitter.android")){
							listAppinfo.add(new AppInfoModel(icon.toString(), apkName, title, checked));
						}
					}else if((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0){
						if(!apkName.equals(getPackageName()))
						{
							boolean checked = Repository.isChecked(apkName);
							listAppinfo.add(new AppInfoModel(icon.toString(), apkName, title, checked));
						}

					}
				}
			}
		}
		return listAppinfo;
	}
	public void goback(View view) {
		finish();
	}
	/**
	 * Rewrites the Repository with every adapter row, checked or not, after clearing it.
	 */
	public void save_app(){
		Repository.deleteAll();
		StringBuffer responseText = new StringBuffer();
		responseText.append("The following were checked...\n");
		ArrayList<AppInfoModel> apps_infoList = dataAdapter.apps_infoList;

		for(int i=0;i<apps_infoList.size();i++){
			AppInfoModel app_info = apps_infoList.get(i);
			Repository.add(app_info);}
	}
	/**
	 * Clears the Repository, sets every row model to the given state and stores them only when
	 * selecting. With select false the Repository stays empty. The list is rebuilt 200 ms later so
	 * the rows pick up the new states.
	 */
	public void startSelect(boolean select){
		Repository.deleteAll();
		ArrayList<AppInfoModel> apps_infoList = dataAdapter.apps_infoList;

		for(int i=0;i<apps_infoList.size();i++){
			AppInfoModel app_info = apps_infoList.get(i);

			String title = app_info.getAppName();
			app_info.setChecked(select);
			if(select)
				add_app(app_info);

		}
		new Handler().postDelayed(new Runnable() {

			public void run() {

				displayListView();

			}
		}, 200);

	}
	/**
	 * Toggles on the stored "Fselect" rather than on the box state. Calling checkAll.setChecked
	 * with the listener attached also runs onCheckedChanged whenever the box state actually
	 * changes.
	 */
	public void selectAll(View view){
		mpref = getSharedPreferences("Settings",Context.MODE_PRIVATE);

		selectAll = mpref.getInt("Fselect",0);
		mProgress.setVisibility(View.VISIBLE);
		if(selectAll==0){
			mSharedEditor = mpref.edit();
			mSharedEditor.putInt("Fselect", 1);
			mSharedEditor.apply();
			try{
				startSelect(true);

			}catch(Exception e){e.printStackTrace();}
			checkAll.setChecked(true);
		}
		else{
			mSharedEditor = mpref.edit();
			mSharedEditor.putInt("Fselect", 0);
			mSharedEditor.apply();
			checkAll.setChecked(false);
			try{
				startSelect(false);

			}catch(Exception e){e.printStackTrace();}
		}
		mProgress.setVisibility(View.VISIBLE);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// After returning with request code 1, the alert reappears while access is still off.
		// Otherwise the permission check runs with listeners that do nothing.
		if (requestCode == 1)
		{
			if (!NotificationListener.isNotificationEnabled(activity))
				try{
					displayAlert();
				}catch(Exception e){}
			else
			{
				TedPermission.create()
						.setPermissionListener(new PermissionListener() {
							@Override
							public void onPermissionGranted() {

							}

							@Override
							public void onPermissionDenied(List<String> deniedPermissions) {

							}
						})
						.setPermissions(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)
						.check();
			}

		}
	}
	private class ViewHolder {
		ImageView icons;
		TextView name2;

		AppCompatCheckBox name;
	}
	/**
	 * Shows a private copy of the given list, so apps_infoList is what startSelect and save_app
	 * walk, and its models are the ones tagged on the checkboxes.
	 */
	private class MyCustomAdapter extends ArrayAdapter<AppInfoModel> {

		private ArrayList<AppInfoModel> apps_infoList;
		View finalConvertView2 = null;

		public MyCustomAdapter(Context context, int textViewResourceId,
							   ArrayList<AppInfoModel> appsList) {
			super(context, textViewResourceId, appsList);
			this.apps_infoList = new ArrayList<AppInfoModel>();
			this.apps_infoList.addAll(appsList);
		}

		@Override
		@SuppressLint("RestrictedApi")
		public View getView(final int position, final View recycledView, final ViewGroup parent) {

			// Hides the progress bar 700 ms after the first row just past the visible ones is
			// built, for example row 8 when rows 0 to 7 are on screen.
			if (position == listView.getLastVisiblePosition() + 1 && mProgress.getVisibility() == View.VISIBLE) {
				new Handler().postDelayed(new Runnable() {

					public void run() {

						mProgress.setVisibility(View.GONE);

					}
				}, 700);

			}
			AppInfoModel model = apps_infoList.get(position);
			View convertView = recycledView;
			if(recycledView ==null){
				LayoutInflater inflater= LayoutInflater.from(parent.getContext());
				convertView = inflater.inflate(R.layout.package_get_list, parent, ATTACH_TO_ROOT);
			}

			// A new holder is made on every call, even for a recycled view, so the tag is never
			// read back.
			ViewHolder holder = new ViewHolder();
			holder.icons = convertView.findViewById(R.id.imageView);
			holder.name = convertView.findViewById(R.id.selectApp);
			holder.name2 = convertView.findViewById(R.id.textView17);
			convertView.setTag(holder);
			finalConvertView2 = convertView;
			convertView.setTag(holder);
			try {
				// The icon is looked up by package name; an uninstalled package throws
				// NameNotFoundException and its row keeps whatever icon the view already showed.
				final Drawable icon = getPackageManager().getApplicationIcon(model.getPackageName());
				com.bumptech.glide.Glide.with(parent.getContext())
						.load(icon)
						.into(holder.icons);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			// The checkbox carries no text; the app name goes in the separate text view.
			holder.name.setText("");
			holder.name.setChecked(model.isChecked());
			holder.name.setTag(model);

			holder.name2.setText(model.getAppName());

			return convertView;

		}




		/**
		 * All rows share one layout, so a single view type lets any recycled row be reused.
		 */
		public int getViewTypeCount() {
			return 1;
		}
	}
}
