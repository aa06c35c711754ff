package com.yy.mobile.router;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The router's global path replacement sends the app's IM message links to the personal chat and leaves other paths. */
public class PathReplaceServiceImplTest {

    @Test
    public void imMessageLinksGoToThePersonalChatOthersStay() {
        PathReplaceServiceImpl service = new PathReplaceServiceImpl();
        assertEquals("/GVJump/Jump/im/personal_chat", service.forString("/IM/Message/123"));
        assertEquals("/GVJump/Jump/home/main", service.forString("/GVJump/Jump/home/main"));
    }
}
