/*
 * Turns a raw result string of the form key1={value1};key2={value2} into a String map, and falls
 * back to a fixed canceled-status map whenever parsing throws. parseResult is the guarded entry
 * point, parseResultMap splits the string into pairs, and extractField cuts out each braced value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析结果字符串
 */
public class AuthResultParser {

    /**
     * 将结果字符串转换为Map，解析失败时返回取消状态的结果
     */
    public static Map<String, String> parseResult(String rawValue) {
        // The map starts as the canceled result, so any Throwable below, such as from a null input
        // or a segment without "={", still returns a usable map after it is logged.
        Map<String, String> resultMap = canceledResult();
        try {
            resultMap = parseResultMap(rawValue);
        } catch (Throwable t) {
            LogUtil.error("biz", "FormatResultEx", t);
        }
        return resultMap;
    }

    public static Map<String, String> canceledResult() {
        AuthResultStatus authResultStatus = AuthResultStatus.fromCode(AuthResultStatus.CANCELED.getCode());
        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("resultStatus", Integer.toString(authResultStatus.getCode()));
        resultMap.put("memo", authResultStatus.getMemo());
        resultMap.put("result", "");
        return resultMap;
    }

    /**
     * 传入返回字符串，将字符串转换为Map对象
     * 字符串格式如：key1={value1};key2={value2}
     */
    public static Map<String, String> parseResultMap(String result) {
        // An empty input splits into one empty segment, which throws at the key lookup and so ends
        // in the canceled map.
        String[] resultParams = result.split(";");
        Map<String, String> resultMap = new HashMap<>();
        for (String resultParam : resultParams) {
            String key = resultParam.substring(0, resultParam.indexOf("={"));
            // For "memo={ok}", extractField starts six characters past "memo={" and stops at the
            // last "}", giving "ok"; "result={}" gives an empty string.
            String value = extractField(resultParam, key);
            resultMap.put(key, value);
        }
        return resultMap;
    }

    /**
     * 提取字段的公用方法
     */
    public static String extractField(String result, String field) {
        // 获取result的字串,就是={}包含的内容
        String content = result.substring(result.indexOf(field + "={")
                + (field + "={").length(), result.lastIndexOf("}"));
        return content;
    }
}
