/*
 * Builds Glide ImageView targets that attach reporting data to each request and record load
 * metrics. When a target receives a SingleRequest, it reads the request's model by reflection and
 * maps digit-only models to resource entry names. It then writes a DownsampleCallback and a
 * ViewKeyHolder into the request's Options under RAW_MODEL and VIEW_KEY_MODEL. The callback sends
 * a ReportTask to ReportManager when the source image is more than twice the requested size on
 * either axis. Each target also stamps its ReportTask with the view key, the model and the time
 * elapsed when a resource arrives after the load started.
 */
package glide.delegate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DownsamplerCallBack;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;

import report.monitor.ReportManager;
import report.monitor.model.ReportTask;

import java.lang.reflect.Field;

/**
 * Target factory whose image view targets report decode sizes and load times.
 */
public class DelegateTargetFactory extends ImageViewTargetFactory {
	//check version
	public static boolean glideVersion490;

	static {
		// The flag is set only when the probe class can be loaded. setOptions reads it to decide
		// whether the options field sits one or two superclasses above the request options' class.
		try {
			Class.forName("c.e.a.h.a");
			glideVersion490 = true;
		} catch (Exception e) {
		}
	}

	@NonNull
	@Override
	public <Z> ViewTarget<ImageView, Z> buildTarget(@NonNull ImageView view, @NonNull Class<Z> clazz) {
		// never builds a target; always throws
		throw null;
	}

	/**
	 * Returns the resource entry name of the view's id. If that lookup throws NotFoundException,
	 * for example for an id of -1, it falls back to the id as text, giving "-1".
	 */
	public static String getKey(View view) {
		try {
			String key = view.getResources().getResourceEntryName(view.getId());
			return key;
		} catch (Resources.NotFoundException e) {
			return "" + view.getId();
		}
	}

	/**
	 * Builds a readable path from the view up through its parents, e.g.
	 * "[ImageView:avatar]->[LinearLayout:row]->[FrameLayout:root]". Each entry is the class's
	 * simple name plus getKey of that view.
	 */
	public static String getBeautyKey(View view) {
		StringBuilder builder = new StringBuilder();
		builder.append("[").append(view.getClass().getSimpleName()).append(":")
				.append(getKey(view)).append("]");
		// Caps the walk at five parent steps, so the path holds at most six entries.
		int max = 5;
		for (int i = 0; i < max; i++) {
			final ViewParent parent = view.getParent();
			if (parent instanceof ViewGroup) {
				builder.append("->[").append(parent.getClass().getSimpleName()).append(":")
						.append(getKey((ViewGroup)parent)).append("]");
			}
			if (parent == null) {
				break;
			}
			// Moves one level up, so the next pass looks at the grandparent.
			view = (View)parent;
		}
		return builder.toString();
	}

	public static final String TAG = "Delegate-TargetFactory";
	public static final String RAW_MODEL = "com.eastern.raw.model";
	public static final String VIEW_KEY_MODEL = "com.eastern.raw.view.key";

	/**
	 * Reads the request's private "model" field through reflection. If the text is all digits, it
	 * treats the text as a resource id and returns that resource's entry name; otherwise it
	 * returns the text itself. It returns "" when the field is null or when reflection fails.
	 */
	public static String getModel(Context context, Request request) {
		String model = "";
		try {
			Field modelF = request.getClass().getDeclaredField("model");
			modelF.setAccessible(true);
			Object value = modelF.get(request);
			if (value == null) {
				return model;
			}
			String text = value.toString();
			boolean digitsOnly = TextUtils.isDigitsOnly(text);
			model = text;
			// isDigitsOnly("") is true, so an empty model reaches parseInt and throws. The text is
			// already assigned by then, so the catch returns "". A digit string too long for an
			// int also throws, which keeps the raw digits.
			if (digitsOnly) {
				int resId = Integer.parseInt(text);
				model = context.getResources().getResourceEntryName(resId);
			}
		} catch (Exception e) {
			// keep what was resolved so far
		}
		return model;
	}

	/**
	 * Reaches the request's requestOptions field and then its inherited "options" field, both by
	 * reflection, and stores the value there under a memory Option keyed by key. On any reflection
	 * failure, it logs the error and stores nothing.
	 */
	public static void setOptions(Request request, String key, Object value) {
		Options options;
		try {
			Field requestOptions = request.getClass().getDeclaredField("requestOptions");
			requestOptions.setAccessible(true);
			Object rOptions = requestOptions.get(request);
			Field optionsF;
			if (glideVersion490) {
				optionsF = rOptions.getClass().getSuperclass().getSuperclass().getDeclaredField("options");
			} else {
				optionsF = rOptions.getClass().getSuperclass().getDeclaredField("options");
			}
			optionsF.setAccessible(true);
			options = (Options)optionsF.get(rOptions);
		} catch (Exception e) {
			Log.e(TAG, "err:", e);
			options = null;
		}
		if (options != null) {
			options.set(Option.memory(key, value), value);
		}
	}

	/**
	 * Receives the source size and requested size of a decode. It reports only images decoded from
	 * a source much larger than needed.
	 */
	private static class DownsampleCallback implements DownsamplerCallBack {
		public final ReportTask metrics;
		public final String viewKey;
		public final String model;

		public DownsampleCallback(ReportTask metrics, String viewKey, String model) {
			this.metrics = metrics;
			this.viewKey = viewKey;
			this.model = model;
		}

		@Override
		public void call(int sWidth, int sHeight, int rWidth, int rHeight, String type) {
			// For example, with sWidth 2000 and rWidth 900, 2000 > 1800, so the decode is
			// reported; with rWidth 1000, 2000 > 2000 is false, and the height check decides. The
			// non-short-circuit | evaluates both checks.
			boolean check1 = sWidth > rWidth * 2;
			boolean check2 = sHeight > rHeight * 2;
			if (check1 | check2) {
				Log.i(TAG, String.format("DecodeCallBack viewKey:%s,sh:%s,sw:%s,rh:%s,rw:%s,type:%s,model:%s", viewKey, sWidth, sHeight, rWidth, rHeight, type, model));
				metrics.setImageType(type == null ? "" : type);
				// The report reuses existing ReportTask fields: source height goes into
				// frameCount, source width into quality, requested height into status and
				// requested width into retryCount.
				metrics.setFrameCount(sHeight);
				metrics.setQuality(sWidth);
				metrics.setStatus(rHeight);
				metrics.setRetryCount(rWidth);
				metrics.setPath(model);
				metrics.setKey(viewKey);
				ReportManager.INSTANCE.addTask(metrics);
			}
		}
	}

	/**
	 * A mutable wrapper that carries the view key inside the request options under VIEW_KEY_MODEL.
	 */
	public static class ViewKeyHolder {
		public String key;

		public ViewKeyHolder(String key) {
			this.key = key;
		}
	}

	/**
	 * Bitmap variant of the reporting target. The ReportTask is created along with the target, so
	 * its create time marks when the target was built.
	 */
	public static class DelegateBitmapTarget extends BitmapImageViewTarget {
		public boolean started = false;
		public final ReportTask metrics = new ReportTask();
		public String model = "";
		public String viewKey = "";

		/**
		 * If building the ancestor path throws, the view's own toString is used as the key.
		 */
		public DelegateBitmapTarget(ImageView view) {
			super(view);

			try {
				viewKey = getBeautyKey(view);
			} catch (Exception e) {
				viewKey = view.toString();
			}
		}

		@Override
		public void onLoadStarted(@Nullable Drawable placeholder) {
			super.onLoadStarted(placeholder);
			started = true;
		}

		@Override
		public void setRequest(@Nullable Request request) {
			super.setRequest(request);
			if (request instanceof SingleRequest) {
				SingleRequest sr = (SingleRequest)request;
				model = getModel(view.getContext(), request);
				// A new callback is created for each request, and it captures the model resolved
				// for that request.
				setOptions(sr, RAW_MODEL, new DownsampleCallback(metrics, viewKey, model));
				setOptions(sr, VIEW_KEY_MODEL, new ViewKeyHolder(viewKey));
			}
		}

		@Override
		public void setResource(@Nullable Bitmap resource) {
			super.setResource(resource);
			// Metrics are stamped only after onLoadStarted has run. The duration is the current
			// time minus the ReportTask's creation time, in milliseconds.
			if (started) {
				metrics.setKey(viewKey);
				metrics.setPath(model);
				metrics.setDuration(System.currentTimeMillis() - metrics.getCreateTime());
			}
		}
	}

	/**
	 * Drawable variant of the reporting target. It works like DelegateBitmapTarget, but also
	 * stamps the view key on the metrics as soon as the load starts.
	 */
	public static class DelegateImageTarget extends DrawableImageViewTarget {
		public boolean started = false;
		public final ReportTask metrics = new ReportTask();
		public String viewKey = "";
		public String model = "";

		public DelegateImageTarget(ImageView view) {
			super(view);

			try {
				viewKey = getBeautyKey(view);
			} catch (Exception e) {
				viewKey = view.toString();
			}
		}

		@Override
		public void onLoadStarted(@Nullable Drawable placeholder) {
			super.onLoadStarted(placeholder);
			started = true;
			metrics.setKey(viewKey);
		}

		@Override
		public void setRequest(@Nullable Request request) {
			super.setRequest(request);
			if (request instanceof SingleRequest) {
				SingleRequest sr = (SingleRequest)request;
				model = getModel(view.getContext(), request);
				setOptions(sr, RAW_MODEL, new DownsampleCallback(metrics, viewKey, model));
				setOptions(sr, VIEW_KEY_MODEL, new ViewKeyHolder(viewKey));
			}
		}

		@Override
		public void setResource(@Nullable Drawable resource) {
			super.setResource(resource);
			if (started) {
				metrics.setKey(viewKey);
				metrics.setPath(model);
				metrics.setDuration(System.currentTimeMillis() - metrics.getCreateTime());
			}
		}
	}
}
