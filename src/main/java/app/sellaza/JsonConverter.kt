/*
 * Converts between JSON strings and objects with one Gson instance, returning fallbacks instead of
 * throwing.
 */
package app.sellaza

import com.google.gson.Gson
import com.norvino.galvilio.utils.ITo

class JsonConverter : ITo {

    val gson = Gson()
    override fun <T> to(value: String, clazz: Class<T>): T {
        return  try{
            gson.fromJson(value,clazz)
        }catch (e:Exception){
            try{
                // After a parse failure a no-argument constructor is tried; if that also fails,
                // null passes through the unchecked cast.
                clazz.newInstance()
            }catch (e:Exception){
                null
            }
        } as T
    }

    override fun <T> to(o: T): String {
        return try{
            // Serialization failures yield an empty string.
            gson.toJson(o)
        }catch (e:Exception){
            ""
        }
    }
}
