/*
 * Compresses and inflates byte arrays with the zlib-format streams from JZlib. It also holds a
 * shared sequence number and a gzip switch that is read from a system property. Both conversion
 * methods catch IOException and return null instead of throwing.
 */
package com.briderix.pie.ui.common

import com.jcraft.jzlib.DeflaterOutputStream
import com.jcraft.jzlib.InflaterInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException

class DeflateUtil {
    companion object {

        /**
         * Process-wide value that is read and written only through getSequence and setSequence;
         * nothing else in this class changes it.
         */
        private var sequence =0
        /**
         * Whether request bodies go deflated to the server: the setting "pie.gzip" (true/false),
         * off unless set, as the backend answers plain JSON.
         */
        @JvmStatic
        fun isGzipEnabled(): Boolean = System.getProperty("pie.gzip", "false").toBoolean()

        @JvmStatic
        fun getSequence():Int{
            return sequence
        }
        @JvmStatic
        fun setSequence(sequence:Int){
            this.sequence = sequence
        }
        @JvmStatic
        fun compress(bytes: ByteArray?):ByteArray?{
            var buffer:ByteArray ?=null
            try {

                val outputStream = ByteArrayOutputStream()
                //构造一个压缩输出流
                val out = DeflaterOutputStream(outputStream)
                val dataOutputStream =  DataOutputStream(out)
                dataOutputStream.write(bytes)
                dataOutputStream.flush()
                out.close()
                buffer = outputStream.toByteArray()
                outputStream.close()
            } catch (e: IOException) {
                // A failed write leaves buffer null, and the caller receives null.
                e.printStackTrace()
            }
            return buffer
        }

        /**
         * 解压缩方法
         */
        @JvmStatic
        fun decompress(compressMessage: ByteArray?):ByteArray?{
            var buffer:ByteArray?=null
             try {
                val byteArrayInputStream = ByteArrayInputStream(compressMessage)
                // 创建解压输入流
                val inputStream = InflaterInputStream(byteArrayInputStream)
                // 设置输入缓冲大小
                val b = ByteArray(3 * 1024)
                // len holds each read's byte count; reading stops at -1, so output of any size
                // builds up in 3 KB chunks.
                var len = 0
                val outputStream = ByteArrayOutputStream()

                // write到缓存
                while (inputStream.read(b, 0, b.size).also { len = it } != -1) {
                    outputStream.write(b, 0, len)
                }
                buffer = outputStream.toByteArray()
                outputStream.flush()
                 outputStream.close()
                inputStream.close()
                byteArrayInputStream.close()
            } catch (e: IOException) {
                // Corrupt input or a failed read leaves buffer null, and the caller receives null.
                e.printStackTrace()
            }
            return buffer
        }
    }


}
