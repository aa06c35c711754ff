/*
 * Handles the HTTP reply to the top-tag query and turns it into one signal on an RxJava Maybe
 * emitter: a tag list, an empty completion, or an error. onResponse checks the JSON envelope on
 * the callback thread. It then hands the data string off, and the result is emitted from that
 * other thread. Result codes other than "0" go to the owner's emitError. Each direct emission is
 * skipped once the emitter has been disposed.
 */
package app.galvilio.config;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.task.SYExecutors;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.bean.TopTagInfo;

import io.reactivex.MaybeEmitter;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class FindTopTagsCallback extends StringCallback {
  public final StrategyApiImpl owner;
  public final MaybeEmitter emitter;
  /**
   * Request parameters, kept only so the response log line shows which query it answers.
   */
  public final Map params;

  public FindTopTagsCallback(StrategyApiImpl owner, MaybeEmitter emitter, Map params) {
    this.owner = owner;
    this.emitter = emitter;
    this.params = params;
  }

  @Override
  public void onError(Call call, Exception e) {
    MLog.error("getFindTopTags", "error:%s", e);
    if (this.emitter.isDisposed()) {
      return;
    }

    this.emitter.onError(e);
  }

  @Override
  public void onResponse(String response) {
    try {
      MLog.info("HttpStrategy", "getFindTopTags:" + this.params + " " + response);
      JSONObject json = new JSONObject(response);
      // getString throws JSONException when "result" or later "data" is missing, and the outer
      // catch turns that into onError.
      String code = json.getString("result");
      if ("0".equals(code)) {
        final String data = json.getString("data");
        // The tag list is parsed on the JSON parsing executor, not on the callback thread
        SYExecutors.INSTANCE.getParseJsonScheduledThread().execute(() -> {
          // An empty data string completes the Maybe without a value.
          if (!FP.empty(data)) {
            List tags = null;

            try {
              // This parse runs on another thread, so the outer catch never sees its failures;
              // they are reported to the emitter here instead.
              tags = JsonParser.parseJsonList(data, TopTagInfo.class);
            } catch (Exception parseError) {
              parseError.printStackTrace();
              if (!this.emitter.isDisposed()) {
                this.emitter.onError(parseError);
              }
              return;
            }

            MLog.info("HttpStrategy", "parseJsonList:" + tags);
            // The subscriber may dispose while the request and parse run, so a disposed emitter
            // gets no value.
            if (this.emitter.isDisposed()) {
              MLog.info("HttpStrategy", "dispose:");
              return;
            }

            this.emitter.onSuccess(tags);
          } else if (!this.emitter.isDisposed()) {
            this.emitter.onComplete();
          }

        });
      } else {
        this.owner.emitError(this.emitter, new Exception("getFindTopTags failed code: " + code));
      }
    } catch (Exception e) {
      MLog.error("HttpStrategy", "getFindTopTags ex: %s", e);
      if (this.emitter.isDisposed()) {
        MLog.error("HttpStrategy", "getFindTopTags return ");
        return;
      }

      this.emitter.onError(e);
    }

  }
}
