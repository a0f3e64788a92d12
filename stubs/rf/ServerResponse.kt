package rf

import com.google.gson.JsonParser
import java.io.Reader

/**
 * Stand-in for the Firebase transport's collector response (LogResponse, internal to
 * transport-backend-cct, which is not in this build) under the obfuscated name the code uses.
 */
class ServerResponse(val nextRequestMillis: Long) {
    companion object {
        /** Reads the JSON answer: how long to wait before the next request, 0 if it doesn't say. */
        @JvmStatic
        fun parse(reader: Reader): ServerResponse {
            val answer = JsonParser.parseReader(reader).asJsonObject
            return ServerResponse(answer.get("nextRequestWaitMillis")?.asLong ?: 0L)
        }
    }
}
