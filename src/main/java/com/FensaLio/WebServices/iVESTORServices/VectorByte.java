/*
 * A list of Byte values that ksoap2 can serialize, with Base64 conversion both ways. It can be
 * built from a byte array or from a SOAP primitive holding Base64 text. toBytes copies the
 * elements back into an array, and toString encodes that array as Base64.
 */
package com.FensaLio.WebServices.iVESTORServices;

import android.util.Base64;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

public class VectorByte extends Vector<Byte> implements KvmSerializable
{


    public VectorByte()
    {

    }

    public VectorByte(byte[] bytes)
    {
        for (byte b : bytes)
        {
            this.add(b);
        }
    }

    public VectorByte(SoapPrimitive value)
    {
        // A null primitive leaves the list empty.
        if (value != null)
        {
            String byteString = value.toString();
            if (byteString != "")
            {
                // Text that is not valid Base64 makes decode throw IllegalArgumentException out of
                // the constructor.
                byte[] bytes = Base64.decode(byteString, Base64.DEFAULT);
                for (byte b : bytes)
                {
                    this.add(b);
                }
            }
        }
    }

    @Override
    public Object getProperty(int index)
    {
        return this.get(index);
    }

    @Override
    public int getPropertyCount()
    {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        // Every index reports the same name and type, so each element is serialized as a Byte.
        info.name = "Byte";
        info.type = Byte.class;
    }

    @Override
    public void setProperty(int index, Object value)
    {

    }

    @Override
    public String toString()
    {
        // With the DEFAULT flags the encoded text may contain line breaks.
        return Base64.encodeToString(toBytes(), Base64.DEFAULT);
    }

    public byte[] toBytes()
    {
        byte[] myByte = new byte[this.size()];
        int i = 0;
        for (Byte element : this)
        {
            // Each element is unboxed, so a null element would throw NullPointerException.
            myByte[i++] = element;
        }
        return myByte;
    }
}
