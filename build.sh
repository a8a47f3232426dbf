#!/bin/bash
# Builds the app with Capacitor and runs its test under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies
d=target/dependency c=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $c/res" P=com.getcapacitor.android CP="$d/*"
for a in $d/*.aar; do
  x=${a%.aar}; rm -rf $x; unzip -q $a -d $x
  [ -d $x/res ] && S="$S -S $x/res" && grep -rl '<id name=' $x/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml) CP=$CP:$x/classes.jar
done
mkdir -p target/gen target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $c/assets \
  -I $d/android-all-*.jar --custom-package com.getcapacitor.android --extra-packages $P -F target/app.apk -J target/gen
javac -d target/classes -cp "$CP" $(find src $c/java target/gen -name '*.java')
printf 'android_resource_apk=target/app.apk\nandroid_merged_manifest=src/main/AndroidManifest.xml\n' > target/classes/com/android/tools/test_config.properties
java -cp "target/classes:$CP" org.junit.runner.JUnitCore com.velrezo.app.MainActivityTest
