#!/usr/bin/env bash
# Stand-in test keys for the fiscalization stand-ins (not real certificates): how server.p12,
# hr-client.p12, si-client.p12 here and the placeholder truststores src/main/assets/combined_durs_test.p12
# and new_durs_production_2020.p12 were made with the JDK's keytool. All keystores use the password
# "standin"; the truststores hold only the stand-in CA, with an empty password. Run in an empty folder.
set -euo pipefail
P=standin
keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -dname "CN=Fiscal Stand-in Demo Test CA, O=Stand-in" \
  -ext bc:c -validity 7300 -keystore ca.p12 -storetype PKCS12 -storepass $P
keytool -exportcert -alias ca -keystore ca.p12 -storepass $P -rfc -file ca.pem
mk() { # alias file dname gencert-options
  keytool -genkeypair -alias "$1" -keyalg RSA -keysize 2048 -dname "$3" -validity 7300 -keystore "$2" -storetype PKCS12 -storepass $P
  keytool -certreq -alias "$1" -keystore "$2" -storepass $P -file "$2.csr"
  keytool -gencert -alias ca -keystore ca.p12 -storepass $P -infile "$2.csr" -outfile "$2.crt" -validity 7300 -rfc $4
  cat ca.pem "$2.crt" > "$2.chain"
  keytool -importcert -alias "$1" -keystore "$2" -storepass $P -file "$2.chain" -noprompt
}
mk server server.p12 "CN=Fiscal service stand-in, O=Stand-in" \
  "-ext san=dns:cistest.apis-it.hr,dns:cis.porezna-uprava.hr,dns:blagajne-test.fu.gov.si,dns:blagajne.fu.gov.si -ext eku=serverAuth"
# The issuer holds "Demo" and "Test": both countries' code reads such a certificate as a test one;
# the Slovenian key alias starts with "testno " for the same reason.
mk "fiskal 1" hr-client.p12 "CN=Stand-in HR vet 12345678903, O=Stand-in" "-ext eku=clientAuth"
mk "testno 12345679-1" si-client.p12 "CN=Stand-in SI vet 12345679, O=Stand-in" "-ext eku=clientAuth"
cat > MkTrust.java <<'JAVA'
import java.io.*; import java.security.KeyStore;
public class MkTrust { public static void main(String[] a) throws Exception {
  java.security.cert.Certificate ca = java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(new FileInputStream("ca.pem"));
  KeyStore ks = KeyStore.getInstance("PKCS12"); ks.load(null, null);
  ks.setCertificateEntry("fiscal stand-in test ca", ca);
  try (OutputStream o = new FileOutputStream("trust.p12")) { ks.store(o, "".toCharArray()); }
}}
JAVA
java MkTrust.java
