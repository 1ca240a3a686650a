set -e
npm install
mvn -q dependency:copy-dependencies
cd target
m=../src/main
c=../node_modules/@capacitor/android/capacitor/src/main
for a in dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && r="$r -R $d.zip"
    p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $c/res -o capacitor.zip
aapt2 compile --dir $m/res -o app.zip
awk '/class/{t=$5}/0x/{n=$4;if(t=="style")gsub("_",".",n);print "app.cyretix.myguichet:"t"/"n"="$6}' \
    $m/java/app/cyretix/myguichet/R.java | tr -d ';' > ids.txt
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest $m/AndroidManifest.xml $r -R capacitor.zip -R app.zip \
    --auto-add-overlay --stable-ids ids.txt -A $m/assets -A $c/assets \
    --java gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d classes -cp "classes:dependency/*" $(find gen $c/java -name '*.java')
