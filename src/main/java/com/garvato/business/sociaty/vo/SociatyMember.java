package com.garvato.business.sociaty.vo;

import com.yy.mobile.util.DontProguardClass;

/**
 * A member of a guild (sociaty) as the member list shows it: the uid (as the server sends it, a
 * string), the name, the avatar's URL and the YY number.
 */
@DontProguardClass
public class SociatyMember {
    public String uid;
    public String uname;
    public String logoUrl;
    public long yyId;
    /** The member's role number (as text). */
    public String role;
    /** The name's pinyin, by which the member list is sorted and indexed. */
    public String pinyin;
}
