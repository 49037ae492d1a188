#!/bin/bash
# The Android build Gradle would do (Capacitor, AARs, aapt, javac), then mvn test.
set -e
npm i --no-save @capacitor/android@6.2.2
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies
S= P=com.getcapacitor.android
for a in target/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id name=/<item type="id" name=/' target/dependency/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $C/res $S -A src/main/assets -A $C/assets \
  -I target/dependency/android-all-*.jar -F target/res.apk -J target/gen --extra-packages $P
rm target/gen/com/evnovik/ai/R.java
javac -d target/classes -cp "target/classes:target/dependency/*" $(find target/gen $C/java -name '*.java')
mvn -B test "$@"
