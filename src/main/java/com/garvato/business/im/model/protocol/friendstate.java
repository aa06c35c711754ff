package com.garvato.business.im.model.protocol;

import com.garvato.business.user.UserInfo;

/**
 * Friend state records of the IM protocol: a user's base info as the friend list carries it.
 */
public final class friendstate {

    private friendstate() {
    }

    public static class HeadPhoto {
        public String url;
        public int index;
        public String basicUrl;
        public String url100;
        public String url144;
        public String url640;

        public String getUrl() {
            return url;
        }

        public int getIndex() {
            return index;
        }

        public String getBasicUrl() {
            return basicUrl;
        }

        public String getUrl100() {
            return url100;
        }

        public String getUrl144() {
            return url144;
        }

        public String getUrl640() {
            return url640;
        }
    }

    public static class Location {
        public int area;
        public int province;
        public int city;

        public int getArea() {
            return area;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }
    }

    /** Head photo and location are never null. */
    public static class BaseUserInfo {
        public long id;
        public long imId;
        public String nickName;
        public HeadPhoto headPhoto = new HeadPhoto();
        public Location location = new Location();
        public UserInfo.Gender sex;
        public String sign;
        public int birthday;
        public String intro;
        public int jiFen;
        public String resume;
        public int version;
        public int folderId;
        public String folderName;
        public String reserve1;
        public String reserve2;
        public String reserve3;

        public long getId() {
            return id;
        }

        public long getImId() {
            return imId;
        }

        public String getNickName() {
            return nickName;
        }

        public HeadPhoto getHeadPhoto() {
            return headPhoto;
        }

        public Location getLocation() {
            return location;
        }

        public UserInfo.Gender getSex() {
            return sex;
        }

        public String getSign() {
            return sign;
        }

        public int getBirthday() {
            return birthday;
        }

        public String getIntro() {
            return intro;
        }

        public int getJiFen() {
            return jiFen;
        }

        public String getResume() {
            return resume;
        }

        public int getVersion() {
            return version;
        }

        public int getFolderId() {
            return folderId;
        }

        public String getFolderName() {
            return folderName;
        }

        public String getReserve1() {
            return reserve1;
        }

        public String getReserve2() {
            return reserve2;
        }

        public String getReserve3() {
            return reserve3;
        }
    }
}
