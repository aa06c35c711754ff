/*
 * Wire entities for a search protocol. Request classes write their fields with a ProtoWriter into
 * the packet's bytes and leave unmarshall empty. Response classes read packet bytes with a
 * ProtoReader and leave marshall empty, so each type only goes one way. Every entity reports a
 * service id and a URI from the two constant holders, and that pair, not the class name, decides
 * which message it maps to. registerEntities hands the classes to EntityRegistry, and
 * SearchResultMarshall carries the category rows that SearchCategoryResponse builds.
 */
package com.garvato.core.search;

import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.ProtoMessage;
import com.yy.mobile.yyprotocol.core.ProtoPacket;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.garvato.core.ent.EntityRegistry;
import com.garvato.core.ent.protos.ProtocolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultProtocol {

    /**
     * Each entity below takes one of these two ids as its service type, 3110 or 3303.
     */
    public static final class SearchServiceIds {
        public static final Uint32 searchServiceId = new Uint32(3110);
        public static final Uint32 resultServiceId = new Uint32(3303);
    }

    /**
     * In the entities below, the values 1 to 4 pair only with resultServiceId and the three-digit
     * values only with searchServiceId, so a URI is unique only within its service. For example,
     * SearchRecommendResponse uses searchSuggestUri (310), not searchRecommendUri.
     */
    public static class SearchUriIds {
        public static final Uint32 searchWordUri = new Uint32(257);
        public static final Uint32 searchCategoryUri = new Uint32(258);
        public static final Uint32 searchHotUri = new Uint32(307);
        public static final Uint32 searchRecommendUri = new Uint32(308);
        public static final Uint32 searchTopicUri = new Uint32(309);
        public static final Uint32 searchSuggestUri = new Uint32(310);
        public static final Uint32 searchExtraUri = new Uint32(311);
        public static final Uint32 searchGeneralUri = new Uint32(312);
        public static final Uint32 searchConfigUri = new Uint32(449);
        public static final Uint32 searchParamUri = new Uint32(450);
        public static final Uint32 searchQueryUri = new Uint32(1);
        public static final Uint32 searchCountUri = new Uint32(2);
        public static final Uint32 searchFlagsUri = new Uint32(3);
        public static final Uint32 searchStatUri = new Uint32(4);
    }

    /**
     * Sent on service 3110 with URI 257, as the word followed by a string map.
     */
    public static class SearchWordRequest implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.searchServiceId;
        public static final Uint32 uri = SearchUriIds.searchWordUri;

        public String word;
        /**
         * Starts as an empty map, so a request with no params still writes a valid empty map.
         */
        public Map<String, String> params = new HashMap<String, String>();


        @Override
        public void marshall(ProtoPacket packet) {
            ProtoWriter writer = new ProtoWriter();
            writer.writeString(word);
            MarshalContainer.marshalStringMap(writer, params);
            packet.setBytes(writer.toBytes());
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {
        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Parsed from service 3110 with URI 258: a result code, the keyword, a list of category maps
     * and an extras map.
     */
    public static class SearchCategoryResponse implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.searchServiceId;
        public static final Uint32 uri = SearchUriIds.searchCategoryUri;

        public Uint32 code;
        public String keyword;
        /**
         * unmarshall appends without clearing, so parsing twice into the same instance repeats
         * every category.
         */
        public List<SearchResultMarshall> categories = new ArrayList<SearchResultMarshall>();
        public Map<String, String> extras = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {
            // The reads must run in this order: code, keyword, map list, then extras.
            ProtoReader reader = new ProtoReader(originRes.getBytes());
            code = reader.readUint32();
            keyword = reader.readString();
            // A scratch list that receives the raw maps before each one is turned into a
            // SearchResultMarshall.
            List<Map<String, String>> info = new ArrayList<Map<String, String>>();
            UnmarshalContainer.unmarshalMapList(reader, info);
            for (Map<String, String> map : info) {
                String topCid = map.get("topCid");
                String subCid = map.get("subCid");
                String title = map.get("title");
                // The icon is read from the key exactly as spelled here. A map that lacks any of
                // these keys leaves that field null.
                String icon = map.get("custiom_icon");
                SearchResultMarshall sandwich = new SearchResultMarshall(topCid, subCid, title, icon);
                categories.add(sandwich);
            }
            UnmarshalContainer.unmarshalStringMap(reader, extras);
        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Bound to searchSuggestUri (310). Its wire layout is the same as SearchHotResponse, and only
     * the URI tells them apart.
     */
    public static class SearchRecommendResponse implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.searchServiceId;
        public static final Uint32 uri = SearchUriIds.searchSuggestUri;

        public Uint32 code;
        public Uint32 total;
        public Uint32 offset;
        public String keyword;
        public List<Map<Uint32, Map<String, String>>> items = new ArrayList<Map<Uint32, Map<String, String>>>();
        public Map<String, String> extras = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {
            // Reads code, total and offset as unsigned 32-bit values, then the keyword. Each item
            // is then a map from Uint32 keys to string maps, and extras come last.
            ProtoReader reader = new ProtoReader(originRes.getBytes());
            code = reader.readUint32();
            total = reader.readUint32();
            offset = reader.readUint32();
            keyword = reader.readString();
            UnmarshalContainer.unmarshalUint32MapList(reader, items);
            UnmarshalContainer.unmarshalStringMap(reader, extras);
        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Bound to searchGeneralUri (312), with the same layout and parsing as
     * SearchRecommendResponse.
     */
    public static class SearchHotResponse implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.searchServiceId;
        public static final Uint32 uri = SearchUriIds.searchGeneralUri;

        public Uint32 code;
        public Uint32 total;
        public Uint32 offset;
        public String keyword;
        public List<Map<Uint32, Map<String, String>>> items = new ArrayList<Map<Uint32, Map<String, String>>>();
        public Map<String, String> extras = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {
            ProtoReader reader = new ProtoReader(originRes.getBytes());
            code = reader.readUint32();
            total = reader.readUint32();
            offset = reader.readUint32();
            keyword = reader.readString();
            UnmarshalContainer.unmarshalUint32MapList(reader, items);
            UnmarshalContainer.unmarshalStringMap(reader, extras);
        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Bound to searchRecommendUri (308). It has no result code: the payload starts directly with
     * the echoed word.
     */
    public static class SearchWordListResponse implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.searchServiceId;
        public static final Uint32 uri = SearchUriIds.searchRecommendUri;

        public String word;
        public List<String> words = new ArrayList<String>();
        public Map<String, String> extras = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {
            // Reads the word, then a list of strings, then extras.
            ProtoReader reader = new ProtoReader(originRes.getBytes());
            word = reader.readString();
            UnmarshalContainer.unmarshalStringList(reader, words);
            UnmarshalContainer.unmarshalStringMap(reader, extras);
        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * The only response here on service 3303 that reads signed ints; resultCode and total come
     * through readInt, not readUint32.
     */
    public static class SearchExtraResponse implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.resultServiceId;
        public static final Uint32 uri = SearchUriIds.searchStatUri;

        public int resultCode;
        public String resultMessage;
        public int total;
        public String keyword;
        public String nextPage;
        public Map<String, String> extras = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {

        }

        @Override
        public void unmarshall(ProtoPacket originRes) {
            // The order is code, message, total, keyword, a nextPage string, then extras.
            ProtoReader reader = new ProtoReader(originRes.getBytes());
            resultCode = reader.readInt();
            resultMessage = reader.readString();
            total = reader.readInt();
            keyword = reader.readString();
            nextPage = reader.readString();
            UnmarshalContainer.unmarshalStringMap(reader, extras);
        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Sent on service 3110 with URI 449, with defaults of 10016 for clientType, 0 for sessionId
     * and 10 for pageSize until a caller changes them.
     */
    public static class SearchQueryRequest implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.searchServiceId;
        public static final Uint32 uri = SearchUriIds.searchConfigUri;

        public int clientType = 10016;
        public Uint32 sessionId = new Uint32(0);
        public Uint32 pageSize = new Uint32(10);
        public Map<String, String> params = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {
            ProtoWriter writer = new ProtoWriter();
            // clientType goes out as a signed int, while sessionId and pageSize go out as unsigned
            // 32-bit values, in this order and followed by params.
            writer.writeInt(Integer.valueOf(clientType));
            writer.writeUint32(sessionId);
            writer.writeUint32(pageSize);
            MarshalContainer.marshalStringMap(writer, params);
            packet.setBytes(writer.toBytes());
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {

        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Sent on service 3303 with URI 3: a signed type, a keyword, then params.
     */
    public static class SearchConfigRequest implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.resultServiceId;
        public static final Uint32 uri = SearchUriIds.searchFlagsUri;

        public int type;
        public String keyword;
        public Map<String, String> params = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {
            ProtoWriter writer = new ProtoWriter();
            writer.writeInt(Integer.valueOf(type));
            writer.writeString(keyword);
            MarshalContainer.marshalStringMap(writer, params);
            packet.setBytes(writer.toBytes());
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {

        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Sent on service 3303 with URI 1: flags, which default to 0, then params.
     */
    public static class SearchParamRequest implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.resultServiceId;
        public static final Uint32 uri = SearchUriIds.searchQueryUri;

        public Uint32 flags = new Uint32(0);
        public Map<String, String> params = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {
            ProtoWriter writer = new ProtoWriter();
            writer.writeUint32(flags);
            MarshalContainer.marshalStringMap(writer, params);
            packet.setBytes(writer.toBytes());
        }

        @Override
        public void unmarshall(ProtoPacket originRes) {

        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Parsed from service 3303 with URI 2: count and total as unsigned values, then a message
     * string and extras.
     */
    public static class SearchCountResponse implements ProtocolEntity {

        public static final Uint32 serviceType = SearchServiceIds.resultServiceId;
        public static final Uint32 uri = SearchUriIds.searchCountUri;

        public Uint32 count;
        public Uint32 total;
        public String message;
        public Map<String, String> extras = new HashMap<String, String>();

        @Override
        public void marshall(ProtoPacket packet) {

        }

        @Override
        public void unmarshall(ProtoPacket originRes) {
            ProtoReader reader = new ProtoReader(originRes.getBytes());
            count = reader.readUint32();
            total = reader.readUint32();
            message = reader.readString();
            UnmarshalContainer.unmarshalStringMap(reader, extras);
        }

        @Override
        public Uint32 getServiceType() {
            return serviceType;
        }

        @Override
        public Uint32 getUri() {
            return uri;
        }

    }

    /**
     * Holds one category row as strings, built from map entries by SearchCategoryResponse. Its own
     * marshall and unmarshall are empty, so its values only come from the constructor or from
     * direct field assignment.
     */
    public static class SearchResultMarshall implements ProtoMessage, Serializable {

        public String topCid;
        public String subCid;
        public String title;
        public String icon;

        public SearchResultMarshall() {

        }

        public SearchResultMarshall(String topCid, String subCid, String title, String icon) {
            this.topCid = topCid;
            this.subCid = subCid;
            this.title = title;
            this.icon = icon;
        }

        /**
         * Returns 0 when topCid is null or empty. It also returns 0 when parsing throws, because
         * any Throwable is caught and the default is kept. For example, "123" gives 123.
         */
        public long getTopChid() {
            long ret = 0L;
            try {
                if (ParseUtils.isNotEmpty(topCid)) {
                    ret = ParseUtils.parseLong(topCid);
                }
            } catch (Throwable e) {
            }
            return ret;
        }

        /**
         * Follows the same rules as getTopChid, applied to subCid.
         */
        public long getSubChid() {
            long ret = 0L;
            try {
                if (ParseUtils.isNotEmpty(subCid)) {
                    ret = ParseUtils.parseLong(subCid);
                }
            } catch (Throwable e) {
            }
            return ret;
        }

        @Override
        public void marshall(ProtoWriter protoWriter) {

        }

        @Override
        public void unmarshall(ProtoReader protoReader) {

        }

    }

    /**
     * Registers nine classes with EntityRegistry in one varargs call.
     */
    public static void registerEntities() {
        EntityRegistry.register(
                SearchWordRequest.class,
                SearchCategoryResponse.class,
                SearchWordListResponse.class,
                SearchRecommendResponse.class,
                SearchHotResponse.class,
                SearchParamRequest.class,
                SearchCountResponse.class,
                SearchConfigRequest.class,
                SearchExtraResponse.class
        );
    }

}
