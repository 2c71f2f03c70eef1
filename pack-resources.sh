#!/bin/sh
# Packs the manifest and src/main/res with aapt into target/resources.ap_, the app's resource table.
# The agc_ strings are blank placeholders, and every resource is pinned to its id in R.java:
# both are derived here from R.java, which stays the app's R class (aapt writes no other).
set -e
cd "$(dirname "$0")"
gen=target/generated-res
mkdir -p "$gen/values"
awk '
  BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ {
    split($4, field, /[=;]/)
    if (field[1] ~ /^agc_/) print "    <string name=\"" field[1] "\"/>"
    print "    <public type=\"" type "\" name=\"" field[1] "\" id=\"" field[2] "\"/>"
  }
  END { print "</resources>" }
' src/main/java/uni/AAABEBF/R.java > "$gen/values/public.xml"
aapt package -f -M src/main/AndroidManifest.xml -S "$gen" -S src/main/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
