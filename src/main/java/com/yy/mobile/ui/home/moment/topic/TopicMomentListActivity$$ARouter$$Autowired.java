/*
 * Copies the topicId, title, coverUrl and description string extras from the target activity's
 * intent into its matching fields, after looking up a SerializationService through ARouter.
 */
package com.yy.mobile.ui.home.moment.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicMomentListActivity$$ARouter$$Autowired implements ISyringe {
  
  public SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicMomentListActivity substitute = (TopicMomentListActivity) target;
    // getStringExtra returns null for an absent extra, so a missing key replaces the field's
    // default with null instead of keeping it.
    substitute.topicId = substitute.getIntent().getStringExtra("topicId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.coverUrl = substitute.getIntent().getStringExtra("coverUrl");
    substitute.description = substitute.getIntent().getStringExtra("description");
  }
}
