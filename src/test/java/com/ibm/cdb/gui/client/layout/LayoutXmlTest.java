/*
 * Reads a layout.xml resource beside the test class through JAXB, then checks its categories, its
 * vendors and the fields of one vendor's layout. It then writes the result out, reads that text
 * back and writes it again, and requires the two written texts to match.
 */
package com.ibm.cdb.gui.client.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType;
import com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType;
import com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType;
import com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType;
import com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.PasswordFieldType;
import com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.TextFieldType;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class LayoutXmlTest {

    @Test
    void categoryFolderReadsWithItsNamesAndWritesBackToXmlThatReadsTheSame() throws Exception {
        // The context is built from the test's own package name, so every class JAXB may meet must
        // belong to that package.
        JAXBContext context = JAXBContext.newInstance("com.ibm.cdb.gui.client.layout");
        // getResource resolves layout.xml relative to this class's package, and the cast holds
        // only if the root element binds to CategoryFolder.
        CategoryFolder folder = (CategoryFolder) context.createUnmarshaller().unmarshal(getClass().getResource("layout.xml"));

        // The expected values mirror the resource: two categories, the first with two vendors, and
        // only the second vendor's layout carrying SSL data.
        assertEquals(2, folder.getCategory().size());
        CategoryType databases = (CategoryType) folder.getCategory().get(0);
        assertEquals("database", databases.getCategoryName());
        assertEquals("Databases", databases.getCategoryDisplayName());
        assertEquals("host", ((CategoryType) folder.getCategory().get(1)).getCategoryName());
        assertEquals(2, databases.getVendor().size());
        VendorType db2 = (VendorType) databases.getVendor().get(0);
        assertEquals("db2", db2.getVendorName());
        assertEquals("IBM DB2", db2.getVendorDisplayName());
        assertEquals("com.example.auth.Db2Auth", db2.getAuthClassName());
        LayoutType layout = db2.getLayout();
        assertFalse(layout.isHasSSLData());
        assertTrue(((VendorType) databases.getVendor().get(1)).getLayout().isHasSSLData());
        // The lists hold their items untyped, so each is cast to the nested type it was read as.
        TextFieldType user = (TextFieldType) layout.getTextField().get(0);
        assertEquals("user", user.getProperty());
        assertEquals("User", user.getDisplayName());
        assertNull(user.getID(), "the ID attribute's name is blank, so it is not read");
        PasswordFieldType password = (PasswordFieldType) layout.getPasswordField().get(0);
        assertEquals("password", password.getProperty());
        DropDownListType port = (DropDownListType) layout.getDropDownList().get(0);
        assertEquals("Port", port.getDisplayName());
        // Index 1 is the second list item, so the dropdown must have at least two.
        assertEquals("50001", ((DropDownListType.ListItemType) port.getListItem().get(1)).getDisplayName());

        // Compares two writes with each other rather than with the source file, so layout
        // differences from the hand-written resource do not matter; any data lost on the second
        // read does.
        String written = write(context, folder);
        Object again = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(written)));
        assertEquals(written, write(context, again));
    }

    /**
     * Builds a fresh marshaller per call, so both writes use identical settings.
     */
    private static String write(JAXBContext context, Object folder) throws Exception {
        StringWriter out = new StringWriter();
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(folder, out);
        return out.toString();
    }

}
