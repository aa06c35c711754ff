/*
 * Shows the device's photo albums, which AlbumLoader loads asynchronously into a list. In scan
 * mode, tapping an album returns its folder name and bucket id to the hosting activity at once.
 * Otherwise it opens PhotoPickActivity for that bucket under request 2003. An OK result from there
 * is passed up and finishes the activity. Result code 2 merges the returned extras into this
 * fragment's arguments, so the next album opened starts from them. A permission callback shows a
 * dialog whose buttons all finish the activity.
 */
package com.yy.mobile.ui.widget.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;

import java.util.ArrayList;
import java.util.List;

public class AlbumPickFragment extends BaseFragment implements PhotoPickCallback {


	private ListView listView;
	private AlbumAdapter adapter;
	private List<AlbumInfo> albums = new ArrayList<>();

	/**
	 * Read from params_qrcode_scan; it decides whether a tap returns the album or opens the photo
	 * grid.
	 */
	private boolean scanMode = false;

	public static AlbumPickFragment newInstance(Bundle bundle) {
		AlbumPickFragment fragment = new AlbumPickFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View parent = inflater.inflate(R.layout.layout_sharp_girl_pick_albums, container, false);
		// Saved state wins over arguments; onSaveInstanceState copies the arguments into it, so
		// the same keys come back after recreation.
		Bundle extras = (savedInstanceState == null) ? getArguments() : savedInstanceState;
		scanMode = extras.getBoolean("params_qrcode_scan", false);

		listView = (ListView) parent.findViewById(R.id.listview);
		listView.setOnItemClickListener(itemClickListener);

		adapter = new AlbumAdapter(getActivity());
		listView.setAdapter(adapter);


		// The loader reports through this fragment's PhotoPickCallback methods; only onAlbumInfos
		// and onHasPermission act.
		AlbumLoader.getInstance().load(getActivity(), this);
		return parent;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putAll(getArguments());
	}

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// List.get throws for an out-of-range position, so null here means only a null entry
			// in the list.
			AlbumInfo album = adapter.getAlbum(position);
			if (album != null) {
				Logger2.debug(this, "xuwakao, info = " + album);
				if (scanMode) {
					Intent it = new Intent();
					it.putExtra("params_folder_name", album.folder);
					it.putExtra("params_bucket_id", album.bucketId);
					getActivity().setResult(Activity.RESULT_OK, it);
					getActivity().finish();
				} else {
					Intent it = new Intent(getActivity(), PhotoPickActivity.class);
					// All arguments go along, including any merged from an earlier code-2 result,
					// with the tapped album's bucket id set last so it wins.
					it.putExtras(getArguments());
					it.putExtra("params_bucket_id", album.bucketId);
					startActivityForResult(it, 2003);
				}
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2003) {
			if (resultCode == Activity.RESULT_OK) {
				getActivity().setResult(Activity.RESULT_OK, data);
				getActivity().finish();
			} else if (resultCode == 2) {
				if (data != null) {
					getArguments().putAll(data.getExtras());
				}
			}
		}
	}

	public static class AlbumAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private List<AlbumInfo> albums = new ArrayList<>();

		public AlbumAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}


		public void addAlbums(List<AlbumInfo> albums) {
			// A null or empty list leaves the data unchanged but still refreshes the list.
			if (albums != null && albums.size() > 0) {
				this.albums.addAll(albums);
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return albums.size();
		}

		@Override
		public Object getItem(int position) {
			return getAlbum(position);
		}

		public AlbumInfo getAlbum(int position) {
			return albums.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so no stable ids are offered.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_sharp_albums, parent, false);

				holder = new ViewHolder();
				holder.thumbView = (ImageView) convertView.findViewById(R.id.thumb);
				holder.nameView = (TextView) convertView.findViewById(R.id.name);
				holder.countView = (TextView) convertView.findViewById(R.id.count);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			AlbumInfo info = getAlbum(position);
			Logger2.debug(this, "xuwakao, LocalAlbumModel.AlbumInfo2 = " + info);
			if (info != null) {
				// Falls back to the full image when the album has no thumbnail path.
				String thumb = StringUtils.isEmpty(info.thumb) ? info.image : info.thumb;
				ImageLoader.getInstance().displayImage(thumb, holder.thumbView, ImageOptions.defaultOptions(), R.drawable.default_live_drawable);
				holder.nameView.setText(info.folder);
				// A count of 12 shows as "(12)".
				holder.countView.setText("(" + String.valueOf(info.count) + ")");
			}
			return convertView;
		}

		private class ViewHolder {
			ImageView thumbView;
			TextView nameView;
			TextView countView;
		}
	}

	@Override
	public void onAlbumInfos(List<AlbumInfo> models) {
		if (adapter != null && models != null) {
			// Only the first non-null delivery is shown; later ones are ignored while the adapter
			// has rows.
			if (adapter.getCount() == 0) {
				adapter.addAlbums(models);
			}
		}
	}

	@Override
	public void onPhotoInfos(List<PhotoInfo> models) {

	}

	@Override
	public void onHasPermission(boolean state, String msg) {
		showOkDialog(state, msg);
	}

	/**
	 * On true, one confirm button closes the dialog and the activity. On false, a settings dialog
	 * is shown: its positive callback closes and finishes, and its negative callback opens the app
	 * settings screen, then finishes.
	 */
	public void showOkDialog(final boolean result, String message) {
		if (result) {
			getDialogManager().showConfirmDialog(message, false, false, new DialogManager.DialogConfirmListener() {
				@Override
				public void onConfirm() {
					getDialogManager().dismissDialog();
					getActivity().finish();
				}
			});
		} else {
			//去设置出图片权限
			getDialogManager().showSettingDialog(message, getString(R.string.str_setting), getString(R.string.str_setting_cancel), new DialogManager.DialogCallback() {
				@Override
				public void onPositive() {
					getDialogManager().dismissDialog();
					getActivity().finish();
				}

				@Override
				public void onNegative() {
					// 跳转到设置界面
					NavigationUtils.startAppSettings(getContext());
					getActivity().finish();
				}
			});
		}
	}
}
