/*
 * Reads a fixed sign-in answer into Login with XStream, set up with its default security and
 * Login's annotations, then checks values at each level of the tree: status and user name at the
 * top, session and user id under Data, repeated NINs entries, account info, companies and brokers
 * under UserCodes, and an absent Description left null.
 */
package com.QUANEVEX.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.junit.Test;

/** The sign-in answer read into Login the way the screens read it (XStream, Login's annotations). */
public class LoginMappingTest
{
    @Test
    public void loginAnswerFillsSessionAndUserCodes()
    {
        String answer = "<XML><Status>valid</Status><UserName>ahmed@example.com</UserName><Data>"
                + "<Session>S1</Session><UserID>5001</UserID><LoginType>investor</LoginType><UserCodes>"
                + "<NINs><NIN>111</NIN><AccountName>Ahmed</AccountName><IsRoot>1</IsRoot></NINs>"
                + "<NINs><NIN>222</NIN><AccountName>Sara</AccountName><IsRoot>0</IsRoot></NINs>"
                + "<UserAccountInfo><FullName>Ahmed Ali</FullName><UserEmail>ahmed@example.com</UserEmail></UserAccountInfo>"
                + "<Companies><Symbol>EMAAR</Symbol><NIN>111</NIN></Companies>"
                + "<Brokers><NIN>111</NIN><Broker>101</Broker></Brokers>"
                + "</UserCodes></Data></XML>";
        XStream xstream = new XStream(new DomDriver());
        // Default security denies unlisted types; the wildcard then admits com.QUANEVEX.dto and
        // its subpackages, without which fromXML throws for Login's nested types.
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        // The element names such as XML, Data and NINs reach Login's fields only through the
        // aliases read from these annotations.
        xstream.processAnnotations(Login.class);

        Login login = (Login) xstream.fromXML(answer);

        assertEquals("valid", login.getStatus());
        assertEquals("ahmed@example.com", login.getUserName());
        assertEquals("S1", login.getData().getSession());
        assertEquals("5001", login.getData().getUserID());
        UserCode codes = login.getData().getUserCodes();
        // The two NINs elements become a two-item list in document order, so index 1 is the
        // second, Sara's.
        assertEquals(2, codes.getNinList().size());
        // IsRoot stays the string "1" rather than a number or boolean.
        assertEquals("1", codes.getNinList().get(0).getIsRoot());
        assertEquals("Sara", codes.getNinList().get(1).getAccountName());
        // UserAccountInfo is read as a list even with a single element.
        assertEquals("ahmed@example.com", codes.getUserAccountInfo().get(0).getUserEmail());
        assertEquals("EMAAR", codes.getCompanyList().get(0).getSymbol());
        assertEquals("101", codes.getBrokersList().get(0).getBroker());
        // A field with no element in the answer is left null.
        assertNull(login.getData().getDescription());
    }
}
