package weblogic.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.security.SSL.SSLCertificate;

/**
 * The server's SSL identity as its files give it: a PEM file of certificates (a leaf issued by a
 * CA, then the CA) read entry by entry, the chain's signatures and its trusted root, and the
 * password-encrypted PKCS#8 private key. Made with keytool (the CA signs the leaf).
 */
public class CertificateFilesTest {

    private static File dir;

    private static void keytool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = System.getProperty("java.home") + "/bin/keytool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(String.join(" ", cmd), 0, p.exitValue());
    }

    @BeforeClass
    public static void makeFiles() throws Exception {
        dir = Files.createTempDirectory("certs").toFile();
        String[] store = { "-storetype", "PKCS12", "-keystore", "ids.p12", "-storepass", "password", "-keypass", "password" };
        keytool(cat(new String[] { "-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=Test CA",
                                   "-validity", "2", "-ext", "bc:c" }, store));
        keytool(cat(new String[] { "-genkeypair", "-alias", "leaf", "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=127.0.0.1",
                                   "-validity", "2" }, store));
        keytool(cat(new String[] { "-certreq", "-alias", "leaf", "-file", "leaf.csr" }, store));
        keytool(cat(new String[] { "-gencert", "-alias", "ca", "-infile", "leaf.csr", "-outfile", "leaf.pem", "-rfc",
                                   "-validity", "2" }, store));
        keytool(cat(new String[] { "-exportcert", "-alias", "ca", "-rfc", "-file", "ca.pem" }, store));
    }

    private static String[] cat(String[] a, String[] b) {
        String[] c = new String[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    @AfterClass
    public static void removeFiles() {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) files[i].delete();
        dir.delete();
    }

    /** leaf.pem then ca.pem, as one certificate chain file. */
    private static InputStream chainFile() throws Exception {
        byte[] leaf = Files.readAllBytes(new File(dir, "leaf.pem").toPath());
        byte[] ca = Files.readAllBytes(new File(dir, "ca.pem").toPath());
        byte[] both = new byte[leaf.length + ca.length];
        System.arraycopy(leaf, 0, both, 0, leaf.length);
        System.arraycopy(ca, 0, both, leaf.length, ca.length);
        return new ByteArrayInputStream(both);
    }

    @Test
    public void chainFromAPemFileAndItsTrustedRoot() throws Exception {
        InputStream in = chainFile();
        X509 leaf = new X509(new PEMInputStream(in));
        X509 ca = new X509(new PEMInputStream(in));
        assertEquals("127.0.0.1", leaf.getSubject().getCommonName());
        assertEquals(ca.getSubject(), leaf.getIssuer());
        assertTrue(leaf.verifyDate());

        leaf.setIssuerCertificate(leaf);
        assertTrue("not signed by its own key", !leaf.verifySignature());
        leaf.setIssuerCertificate(ca);
        assertTrue(leaf.verifySignature());

        SSLCertificate chain = new SSLCertificate(leaf);
        chain.certificateList.addElement(ca);
        assertTrue(chain.rootCAvalid(new byte[][] { ca.getFingerprint() }));
        assertTrue("the leaf is no root CA", !chain.rootCAvalid(new byte[][] { leaf.getFingerprint() }));
        try {
            new PEMInputStream(in);
            fail("a third entry");
        } catch (IOException e) {
            assertEquals("No PEM entry found", e.getMessage());
        }
    }

    @Test
    public void encryptedPrivateKeyNeedsItsPassword() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        FileInputStream f = new FileInputStream(new File(dir, "ids.p12"));
        ks.load(f, "password".toCharArray());
        f.close();
        byte[] pkcs8 = ks.getKey("leaf", "password".toCharArray()).getEncoded();
        Cipher c = Cipher.getInstance("PBEWithSHA1AndDESede");
        c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("PBEWithSHA1AndDESede")
               .generateSecret(new PBEKeySpec("keypass".toCharArray())), new PBEParameterSpec(new byte[8], 1000));
        byte[] der = new EncryptedPrivateKeyInfo(c.getParameters(), c.doFinal(pkcs8)).getEncoded();
        String pem = "-----BEGIN ENCRYPTED PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(der)
            + "\n-----END ENCRYPTED PRIVATE KEY-----\n";

        RSAPrivateKey key = new RSAPrivateKeyPKCS8("keypass", new PEMInputStream(new ByteArrayInputStream(pem.getBytes()))).getKey();
        RSAPublicKey pub = (RSAPublicKey) ks.getCertificate("leaf").getPublicKey();
        assertEquals(pub.getModulus(), key.getModulus());
        assertEquals(128, key.modulusLength());
        try {
            new RSAPrivateKeyPKCS8("wrong", new PEMInputStream(new ByteArrayInputStream(pem.getBytes())));
            fail("decrypted with a wrong password");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Cannot decrypt the private key"));
        }
    }
}
