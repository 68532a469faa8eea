/*
 * Checks whether a string parses as a JSON object, returning false for empty input.
 */
package json

import org.json.JSONObject

class JsonUtils {
    companion object {
        fun isValidJson(jsonString: String): Boolean {
            if (jsonString.isEmpty()) return false
            return try {
                // Array text such as "[1]" is rejected, since only JSONObject parsing is tried.
                JSONObject(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
